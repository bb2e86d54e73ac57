// Stand-in for CameraX's SurfaceRequest: the size wanted (b), and the surface provided for it with
// its executor and result listener.
package y;

import android.util.Size;
import android.view.Surface;

import java.util.concurrent.Executor;

public final class t1_2 {
    public final Size b;
    public Surface surface;
    public Executor executor;
    public h5.h_2 listener;

    public t1_2(Size b) {
        this.b = b;
    }

    public void a(Surface surface, Executor executor, h5.h_2 listener) {
        // The listener is never called here, unlike in CameraX's SurfaceRequest.
        this.surface = surface;
        this.executor = executor;
        this.listener = listener;
    }
}
