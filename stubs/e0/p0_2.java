// Stand-in for CameraX's CameraRepository: a lock (a), its cameras by id (b), those being released
// (c), and the deinit future (d) with its completer (e).
package e0;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class p0_2 {
    public final Object a = new Object();
    public final Map<String, h0_2> b = new LinkedHashMap<>();
    public final Set<h0_2> c = new HashSet<>();
    public f4.a_2 d;
    public w0.i_2 e;
}
