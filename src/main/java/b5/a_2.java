package b5;

import android.content.Context;
import android.content.Intent;

import androidx.core.content.ContextCompat;

/**
 * Starts a service in the foreground, handing on to ContextCompat.
 */
public final class a_2 {
    public static void q(Context context, Intent intent) {
        ContextCompat.startForegroundService(context, intent);
    }
}
