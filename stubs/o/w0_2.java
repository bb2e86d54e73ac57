// Stand-in for the camera pipe's 3A state: the camera (a) whose metadata (b) lists its modes, a
// lock (d), the session (e), the stages waiting on a 3A result (f), the current request id (g),
// the flash mode (h), the focus template (i), the torch (j) and the AE and AF overrides (k, l).
package o;

import java.util.ArrayList;
import java.util.List;

public final class w0_2 {
    public final Camera a;
    public final Object d = new Object();
    public l1_2 e;
    public final List f = new ArrayList();
    public long g;
    public int h;
    public int i;
    public boolean j;
    public Integer k;
    public Integer l;

    public w0_2(r.r_2 metadata) {
        this.a = new Camera(metadata);
    }

    // Every waiting stage fails with the error.
    public void c(Throwable error) {
        List stages;
        synchronized (d) {
            stages = new ArrayList(f);
            f.clear();
        }
        for (Object stage : stages) {
            ((b7.o_2) stage).e0(error);
        }
    }

    // The AE mode for a flash mode (0 auto, 1 on, 2 off) and the torch; an override wins.
    public int d(int flashMode, boolean torch, Integer override) {
        if (override != null) {
            return override;
        }
        if (torch || flashMode == 2) {
            return 1;
        }
        return flashMode == 0 ? 2 : 3;
    }

    // The settings changed: a new request id, so a request made before is stale.
    public void f() {
        synchronized (d) {
            g++;
        }
    }

    public static final class Camera {
        public final r.r_2 b;

        public Camera(r.r_2 b) {
            this.b = b;
        }
    }
}
