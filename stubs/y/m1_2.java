// Stand-in for CameraX's display state: a lock, its orientation listener, its entries per display,
// and the last rotation (-1 when none).
package y;

import android.view.OrientationEventListener;

import java.util.HashMap;
import java.util.Map;

public final class m1_2 {
    public final Object a = new Object();
    public final OrientationEventListener b;
    public final Map c = new HashMap();
    public int d;

    public m1_2(OrientationEventListener b) {
        this.b = b;
    }
}
