// Stand-in for the camera pipe's metadata helpers: the AF (b) and AWB (c) modes a camera lists, and
// the AE mode it takes for the one asked (d): that one if listed, else on (1) if listed, else off.
package w3;

import android.hardware.camera2.CameraCharacteristics;

import java.util.ArrayList;
import java.util.List;

public final class ma {
    public static List b(r.r_2 metadata) {
        return modes(metadata, CameraCharacteristics.CONTROL_AF_AVAILABLE_MODES);
    }

    public static List c(r.r_2 metadata) {
        return modes(metadata, CameraCharacteristics.CONTROL_AWB_AVAILABLE_MODES);
    }

    public static Integer d(r.r_2 metadata, int aeMode) {
        List available = modes(metadata, CameraCharacteristics.CONTROL_AE_AVAILABLE_MODES);
        return available.contains(aeMode) ? aeMode : available.contains(1) ? 1 : 0;
    }

    private static List modes(r.r_2 metadata, CameraCharacteristics.Key<int[]> key) {
        List modes = new ArrayList();
        int[] listed = metadata.a.get(key);
        if (listed != null) {
            for (int mode : listed) {
                modes.add(mode);
            }
        }
        return modes;
    }
}
