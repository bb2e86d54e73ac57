/*
 * A Runnable that adds FLAG_KEEP_SCREEN_ON to the activity's window when on is true and clears it
 * otherwise; both fields are final, so each instance always does the same one of the two.
 */
package fr.zlef.remote;

import android.view.WindowManager;

/**
 * Keeps the activity's screen on, or lets it go off, on the UI thread.
 */
public final class KeepAwake implements Runnable {
    public final boolean on;
    public final MainActivity activity;

    public KeepAwake(boolean on, MainActivity activity) {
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
