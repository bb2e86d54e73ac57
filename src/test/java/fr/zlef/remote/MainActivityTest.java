/*
 * Each test launches MainActivity through Robolectric so onCreate installs its handler. It then
 * calls that handler directly, as the Dart side would, with the arguments built as a map, and
 * reads the replies along with shadow state such as started intents, window flags and
 * notifications. Robolectric does not run a service when it is started, so the session test builds
 * one from the recorded intent.
 */
package fr.zlef.remote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.app.KeyguardManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.WindowManager;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

/** The Dart side's calls through MainActivity's own method channel. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private Application app;
    private MainActivity activity;
    private MethodChannel channel;

    @Before
    public void launch() {
        app = RuntimeEnvironment.getApplication();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The channel onCreate created is found in MethodChannel.byName under CHANNEL.
        channel = MethodChannel.byName.get(MainActivity.CHANNEL);
    }

    private List<Object> call(String method, Object... keyValues) {
        Map<Object, Object> arguments = new HashMap<>();
        // Arguments come in key, value pairs; an odd count makes keyValues[i + 1] throw
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < keyValues.length; i += 2) {
            arguments.put(keyValues[i], keyValues[i + 1]);
        }
        List<Object> replies = new ArrayList<>();
        channel.handler.onMethodCall(new MethodCall(method, arguments), new MethodChannel.Result() {
            public void success(Object value) {
                replies.add(value);
            }

            public void notImplemented() {
                replies.add("not implemented");
            }
        });
        // Idling the main looper runs anything queued on the main thread, so effects such as
        // window flags are in place before the caller checks them.
        shadowOf(Looper.getMainLooper()).idle();
        return replies;
    }

    @Test
    public void deviceState() {
        // The shadows make both system answers true, and the handler is expected to pass them
        // through unchanged.
        shadowOf(app.getSystemService(ActivityManager.class)).setBackgroundRestricted(true);
        shadowOf(app.getSystemService(KeyguardManager.class)).setKeyguardLocked(true);
        assertEquals(List.of(true), call("isBackgroundRestricted"));
        assertEquals(List.of(true), call("isDeviceLocked"));
        assertEquals(List.of(false), call("hasNotificationPermission"));
        shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS");
        assertEquals(List.of(true), call("hasNotificationPermission"));
    }

    @Test
    public void notificationPermissionIsAnsweredWhenItsResultComesBack() {
        List<Object> replies = call("requestNotificationPermission");
        // No reply yet: the result is held until onRequestPermissionsResult arrives.
        assertEquals(List.of(), replies);
        assertEquals(4711, shadowOf(activity).getLastRequestedPermission().requestCode);
        int[] granted = {PackageManager.PERMISSION_GRANTED};
        activity.onRequestPermissionsResult(4711, new String[]{"android.permission.POST_NOTIFICATIONS"}, granted);
        // The second result finds nothing kept, so replies still holds a single true.
        activity.onRequestPermissionsResult(4711, new String[]{"android.permission.POST_NOTIFICATIONS"}, granted);
        assertEquals(List.of(true), replies);
        shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS");
        // Once the permission is granted, the request is answered true at once.
        assertEquals(List.of(true), call("requestNotificationPermission"));
    }

    @Test
    public void canInstallPackagesOpensUnknownSourcesWhenRefused() {
        shadowOf(app.getPackageManager()).setCanRequestPackageInstalls(false);
        assertEquals(List.of(false), call("canInstallPackages"));
        // A refusal both answers false and opens the unknown-sources settings screen; an allowed
        // install opens nothing.
        assertEquals("android.settings.MANAGE_UNKNOWN_APP_SOURCES", shadowOf(app).getNextStartedActivity().getAction());
        shadowOf(app.getPackageManager()).setCanRequestPackageInstalls(true);
        assertEquals(List.of(true), call("canInstallPackages"));
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void installApkOpensTheInstallerForSharedFilesOnly() throws Exception {
        File apk = new File(activity.getFilesDir(), "update.apk");
        assertTrue(apk.createNewFile());
        assertEquals(List.of(true), call("installApk", "path", apk.getPath()));
        Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals("content://fr.zlef.remote.fileprovider", install.getData().toString().substring(0, 37));
        assertEquals("application/vnd.android.package-archive", install.getType());
        File outside = File.createTempFile("outside", ".apk");
        // A file outside the app's files directory, a missing file and no path all give false and
        // open nothing.
        assertEquals(List.of(false), call("installApk", "path", outside.getPath()));
        assertEquals(List.of(false), call("installApk", "path", apk.getPath() + ".missing"));
        assertEquals(List.of(false), call("installApk"));
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void openAppSettings() {
        assertEquals(List.of(true), call("openAppSettings"));
        Intent settings = shadowOf(app).getNextStartedActivity();
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", settings.getAction());
        // The data URI is package: followed by the app's own package name.
        assertEquals("package:fr.zlef.remote", settings.getDataString());
    }

    @Test
    public void keepAwake() {
        call("setKeepAwake", "on", true);
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
        // Calling without "on" clears the flag, so a missing argument counts as off.
        call("setKeepAwake");
        assertEquals(0, activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Test
    public void volumeKeysGoToTheDartSideWhileCaptured() {
        List<Object> keys = new ArrayList<>();
        // dartSide records what the activity sends over the channel as the method name plus its
        // arguments.
        channel.dartSide = (call, result) -> keys.add(call.method + " " + call.arguments);
        KeyEvent down = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN);
        call("setVolumeKeyCapture", "on", true);
        assertTrue(activity.dispatchKeyEvent(down));
        call("setVolumeKeyCapture", "on", false);
        // With capture off, the press goes to the activity's default handling, which the test
        // expects to report it unhandled, and nothing more is recorded.
        assertFalse(activity.dispatchKeyEvent(down));
        assertEquals(List.of("volumeKey down"), keys);
    }

    @Test
    public void sessionRunsInTheForegroundNamingItsHost() {
        call("startSession", "host", "tv.local");
        // The started intent is replayed by hand with create and then startCommand, and the same
        // controller is reused for the later intents.
        ServiceController<ZrSessionService> service = Robolectric.buildService(ZrSessionService.class, shadowOf(app).getNextStartedService()).create().startCommand(0, 1);
        assertEquals("Not connected to tv.local", text(shadowOf(service.get()).getLastForegroundNotification()));

        call("updateSession", "connected", true);
        service.withIntent(shadowOf(app).getNextStartedService()).startCommand(0, 2);
        List<Notification> posted = shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications();
        // The last posted notification is the update, which shows the connected text.
        assertEquals("Connected to ", text(posted.get(posted.size() - 1)));

        call("stopSession");
        service.withIntent(shadowOf(app).getNextStartedService()).startCommand(0, 3);
        // STOP leaves the service out of the foreground and stopped by itself.
        assertTrue(shadowOf(service.get()).isForegroundStopped());
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
    }

    private static String text(Notification notification) {
        // Reads back the text setContentText put into the notification's extras.
        return notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString();
    }

    @Test
    public void otherMethodsAreNotImplemented() {
        // A method the handler does not know gets notImplemented, recorded as "not implemented".
        assertEquals(List.of("not implemented"), call("reboot"));
    }
}
