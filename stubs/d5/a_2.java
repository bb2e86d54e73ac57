// Stand-in for the camera provider's registry: k keeps the CameraX instance for its context.
package d5;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public final class a_2 {
    public final Map<Context, y.v_2> registered = new HashMap<>();

    public void k(y.v_2 cameraX, Context context) {
        registered.put(context, cameraX);
    }
}
