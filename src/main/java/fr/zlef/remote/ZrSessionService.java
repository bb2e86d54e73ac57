/*
 * Handles every start intent by its action: STOP takes the notification down and ends the service,
 * START puts it in the foreground, and any other action reposts it under the same id, replacing
 * it. Each time, the notification is rebuilt from the intent's host and connected extras.
 */
package fr.zlef.remote;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

/**
 * The remote session: START runs it in the foreground with a notification naming the host and
 * whether it is connected, UPDATE updates that notification, STOP ends it.
 */
public final class ZrSessionService extends Service {
    private static final String CHANNEL = "session";
    /**
     * Shared by startForeground and notify, so an update replaces the foreground notification;
     * startForeground needs it to be nonzero.
     */
    private static final int NOTIFICATION = 1;

    @Override
    public void onCreate() {
        super.onCreate();
        // Notification channels exist from API 26.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Low importance shows the notification without sound; creating a channel that already
            // exists keeps the settings the user gave it.
            getSystemService(NotificationManager.class).createNotificationChannel(new NotificationChannel(CHANNEL, getString(R.string.session_channel), NotificationManager.IMPORTANCE_LOW));
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String action = intent.getAction();
        if ("example.remote.STOP".equals(action)) {
            stopForeground(true);
            stopSelf();
            // Every path returns START_NOT_STICKY, so after killing the process the system does
            // not recreate the service unless new start requests are pending.
            return START_NOT_STICKY;
        }

        // A missing host extra gives null and a missing connected extra gives false.
        Notification notification = notification(intent.getStringExtra("host"), intent.getBooleanExtra("connected", false));
        if ("example.remote.START".equals(action)) {
            startForeground(NOTIFICATION, notification);
        } else {
            ((NotificationManager) getSystemService(NOTIFICATION_SERVICE)).notify(NOTIFICATION, notification);
        }
        return START_NOT_STICKY;
    }

    private Notification notification(String host, boolean connected) {
        Notification.Builder builder = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? new Notification.Builder(this, CHANNEL) : new Notification.Builder(this);
        return builder.setSmallIcon(R.drawable.ic_session)
                .setContentTitle(getString(R.string.app_name))
                .setContentText(getString(connected ? R.string.session_connected : R.string.session_disconnected, host))
                .setOngoing(true)
                .build();
    }
}
