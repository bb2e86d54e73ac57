/*
 * Runs the app under Robolectric and replays the calls from the calls property one at a time
 * through the handler the activity put on its channel. For each call it parses the arguments from
 * key=value words, idles the main looper so that posted replies arrive, and then takes whatever
 * activity and service the call started from the application's shadow. Every started service goes
 * to one ZrSessionService controller, which is built on the first start and reused after that, so
 * later commands reach the same running service.
 */
package fr.zlef.remote;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

/**
 * The start: Robolectric launches MainActivity, and this plays the Dart side. Each call of
 * -Dcalls="name key=value ...;name ..." goes through the app's method channel; its reply, what it
 * started and the session's notification are printed. "{files}/name" stands for a file that the app
 * has downloaded into its files folder.
 */
@RunWith(RobolectricTestRunner.class)
public class RemoteApp {
    @Test
    public void run() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        MethodChannel channel = MethodChannel.byName.get(MainActivity.CHANNEL);
        // Calls that the app sends towards Dart are only printed, so a run needs no Dart code.
        channel.dartSide = (call, result) -> System.out.println("  to the Dart side: " + call.method + " " + call.arguments);
        // The controller stays null until the first call that starts the service. startId rises by
        // one for each start command, so the first command gets 1.
        ServiceController<ZrSessionService> service = null;
        int startId = 0;
        // With no property the default "" splits to one empty entry, which the empty-name check
        // skips, so nothing runs. Empty entries such as the middle of "a;;b" are skipped the same
        // way.
        for (String line : System.getProperty("calls", "").split(";")) {
            String[] words = line.trim().split(" +");
            if (words[0].isEmpty()) {
                continue;
            }
            Map<String, Object> arguments = new HashMap<>();
            for (int i = 1; i < words.length; i++) {
                // The limit of 2 keeps any later '=' in the value, so "q=a=b" gives "a=b". Every
                // word after the name must contain '=', because a bare word leaves no pair[1] and
                // stops the run.
                String[] pair = words[i].split("=", 2);
                String value = pair[1];
                // The prefix "{files}/" is 8 characters long, hence substring(8). For example,
                // "{files}/a.zip" becomes an empty a.zip in the activity's files folder, and an
                // existing file is left as it is.
                if (value.startsWith("{files}/")) {
                    File file = new File(activity.getFilesDir(), value.substring(8));
                    file.createNewFile();
                    value = file.getPath();
                }
                // Only the exact words true and false become Booleans. Everything else stays a
                // String, so port=80 arrives as "80".
                arguments.put(pair[0], value.equals("true") || value.equals("false") ? Boolean.valueOf(value) : value);
            }
            System.out.println(line.trim());
            // A one-element array lets the anonymous Result record the reply, because a plain
            // local captured by it could not be reassigned.
            boolean[] answered = {false};
            channel.handler.onMethodCall(new MethodCall(words[0], arguments), new MethodChannel.Result() {
                public void success(Object value) {
                    answered[0] = true;
                    System.out.println("  reply: " + value);
                }

                public void notImplemented() {
                    answered[0] = true;
                    System.out.println("  reply: not implemented");
                }
            });
            // Runs the work posted to the main thread, so a reply that the handler posts rather
            // than sends at once is counted before the check below.
            shadowOf(Looper.getMainLooper()).idle();
            if (!answered[0]) {
                System.out.println("  no reply yet");
            }
            // Taking the next started intent removes it from the shadow's list, so each call
            // reports only what it started itself.
            Intent started = shadowOf(app).getNextStartedActivity();
            if (started != null) {
                System.out.println("  started activity: " + started);
            }
            Intent intent = shadowOf(app).getNextStartedService();
            if (intent != null) {
                System.out.println("  started service: " + intent + " " + intent.getExtras());
                // Reusing the controller with the new intent keeps a single service instance, as
                // Android does for a service that is already running.
                service = service == null ? Robolectric.buildService(ZrSessionService.class, intent).create() : service.withIntent(intent);
                service.startCommand(0, ++startId);
                List<Notification> shown = shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications();
                // Prints the text of the last notification in the manager's list, whichever call
                // posted it.
                System.out.println(shown.isEmpty() ? "  no notification" : "  notification: " + shown.get(shown.size() - 1).extras.getCharSequence(Notification.EXTRA_TEXT));
            }
        }
    }
}
