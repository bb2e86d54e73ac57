// Stand-in for Kotlin's Function2: a function of two arguments.
package s6;

public interface p_2 {
    Object d(Object first, Object second);
}
