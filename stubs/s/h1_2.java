// Stand-in for a camera pipe listener that D hands an event's value, one of several.
package s;

public interface h1_2 {
    void D(Object value);
}
