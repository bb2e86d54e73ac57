/*
 * Creates the method channel named CHANNEL in onCreate and hands it a ChannelHandler built on this
 * activity. onCreate must run before any key press, since onKeyDown sends volume presses through
 * channel while capture is on. A result kept in pendingPermissionResult is answered later, once,
 * by onRequestPermissionsResult.
 */
package fr.zlef.remote;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;

import app.bridge.ChannelHandler;

import io.flutter.plugin.common.MethodChannel;

/**
 * The app's activity: its method channel is served by a ChannelHandler, and while volume key
 * capture is on, volume presses go to the Dart side instead of the system.
 */
public final class MainActivity extends Activity {
    // The name of the app's method channel.
    public static final String CHANNEL = "fr.zlef.remote/app";
    /**
     * Only read here, by onKeyDown; it starts false, so until something sets it, volume keys reach
     * the system.
     */
    public boolean volumeKeyCapture;
    public MethodChannel.Result pendingPermissionResult;
    private MethodChannel channel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kind 4 is used by no branch of ChannelHandler; its method call handler onMethodCall serves
        // the app.
        channel = new MethodChannel(CHANNEL);
        channel.setMethodCallHandler(new ChannelHandler(4, this));
    }

    public boolean hasNotificationPermission() {
        // Before TIRAMISU there is no runtime notification permission to check, so the answer is
        // true without asking.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU || checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The kept result is answered once, then let go.
        if (requestCode == 4711 && pendingPermissionResult != null) {
            MethodChannel.Result result = pendingPermissionResult;
            pendingPermissionResult = null;
            // An empty grantResults, which a cancelled request yields, gives false; otherwise only
            // the first entry is consulted.
            result.success(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (volumeKeyCapture && (keyCode == KeyEvent.KEYCODE_VOLUME_UP || keyCode == KeyEvent.KEYCODE_VOLUME_DOWN)) {
            channel.invokeMethod("volumeKey", keyCode == KeyEvent.KEYCODE_VOLUME_UP ? "up" : "down");
            // Returning true consumes the press, so the system volume does not change.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
