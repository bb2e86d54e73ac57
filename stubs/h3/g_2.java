// Stand-in for CameraX's SurfaceConfig.create: a requirement of type, size and option.
package h3;

import java.util.Arrays;
import java.util.List;

public final class g_2 {
    public static List b(e0.p2_2 type, e0.n2_2 size, e0.l2_2 option) {
        // This gives a plain list, not a SurfaceConfig as CameraX does.
        return Arrays.asList(type, size, option);
    }
}
