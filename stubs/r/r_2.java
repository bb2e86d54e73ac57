// Stand-in for the camera pipe's camera metadata: the system's CameraCharacteristics.
package r;

import android.hardware.camera2.CameraCharacteristics;

public final class r_2 {
    public final CameraCharacteristics a;

    public r_2(CameraCharacteristics a) {
        this.a = a;
    }
}
