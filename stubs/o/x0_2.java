// Stand-in for the camera pipe's camera state, which the error callback is made with.
package o;

public final class x0_2 {
}
