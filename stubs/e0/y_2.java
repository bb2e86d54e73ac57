// Stand-in for CameraX's CameraCaptureResult: the focus (i), exposure (f) and white balance (h)
// states of a frame.
package e0;

public final class y_2 {
    private final v_2 focus;
    private final u_2 exposure;
    private final w_2 whiteBalance;

    public y_2(v_2 focus, u_2 exposure, w_2 whiteBalance) {
        this.focus = focus;
        this.exposure = exposure;
        this.whiteBalance = whiteBalance;
    }

    public v_2 i() {
        return focus;
    }

    public u_2 f() {
        return exposure;
    }

    public w_2 h() {
        return whiteBalance;
    }
}
