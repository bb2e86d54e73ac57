// Stand-in for Guava's AsyncFunction: a future of the input's result.
package j0;

public interface a_2 {
    f4.a_2 apply(Object input);
}
