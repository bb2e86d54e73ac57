// Stand-in for the camera pipe's camera error: T is the camera2 error code.
package y;

public final class t0_2 extends Exception {
    public final int T;

    public t0_2(int T) {
        super("Camera error " + T);
        this.T = T;
    }
}
