// Stand-in for the camera pipe's log switch: whether its debug log (tag CXCP) is on.
package w3;

import android.util.Log;

public final class dd {
    public static boolean f() {
        return Log.isLoggable("CXCP", Log.DEBUG);
    }
}
