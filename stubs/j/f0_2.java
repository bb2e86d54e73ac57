// Stand-in for the camera pipe's camera presence source: the system camera manager (j), and c that
// keeps the last camera list, or the error that stopped it.
package j;

import android.hardware.camera2.CameraManager;

import java.util.List;

public final class f0_2 {
    public final CameraManager j;
    public List cameras;
    public Exception error;

    public f0_2(CameraManager j) {
        this.j = j;
    }

    public void c(List cameras, Exception error) {
        this.cameras = cameras;
        this.error = error;
    }
}
