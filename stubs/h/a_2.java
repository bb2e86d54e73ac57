// Stand-in for androidx.arch's Function: a plain function.
package h;

public interface a_2 {
    Object apply_2(Object input);
}
