// Stand-in for CameraX's ContextUtil: the application context of a context (itself when it has none).
package h0;

import android.content.Context;

public final class f_2 {
    public static Context a(Context context) {
        Context application = context.getApplicationContext();
        return application != null ? application : context;
    }
}
