// Stand-in for Kotlin's Function1: a function of one argument.
package s6;

public interface l_2 {
    Object f(Object input);
}
