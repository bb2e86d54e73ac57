// Stand-in for the camera pipe's request type.
package o;

public enum k1_2 {
    DEFAULT
}
