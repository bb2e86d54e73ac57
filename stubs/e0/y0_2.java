// Stand-in for the camera pipe's error event: T is the failure.
package e0;

public final class y0_2 {
    public final a1_2 T;

    public y0_2(a1_2 T) {
        this.T = T;
    }
}
