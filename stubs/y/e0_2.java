// Stand-in for androidx.lifecycle's Observer of a camera state.
package y;

public interface e0_2 {
    void b(p1_2 state);
}
