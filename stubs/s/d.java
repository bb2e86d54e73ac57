// Stand-in for a camera pipe listener that D hands an event's value.
package s;

public interface d {
    void D(Object value);
}
