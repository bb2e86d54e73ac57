package k5;

import android.view.WindowManager;

import fr.zlef.remote.MainActivity;

/**
 * Keeps the activity's screen on, or lets it go off, on the UI thread.
 */
public final class b_2 implements Runnable {
    public final boolean on;
    public final MainActivity activity;

    public b_2(boolean on, MainActivity activity) {
        this.on = on;
        this.activity = activity;
    }

    @Override
    public void run() {
        if (on) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }
}
