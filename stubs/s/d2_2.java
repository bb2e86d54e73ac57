// Stand-in for a pending camera pipe step: o() runs it.
package s;

public interface d2_2 {
    void o();
}
