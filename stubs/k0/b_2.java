// Stand-in for CameraX's CameraCaptureResultImageInfo: a frame's info with its capture result a.
package k0;

public final class b_2 implements y.u0_2 {
    public final e0.y_2 a;

    public b_2(e0.y_2 a) {
        this.a = a;
    }
}
