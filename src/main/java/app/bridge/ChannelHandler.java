/*
 * Sends many unrelated callback interfaces through one class, and kind and target decide which
 * behaviour applies and how target is cast. It filters camera frames into a small queue, hands a
 * texture producer's surface to surface requests, unpacks key-event replies, answers platform
 * method-channel calls on behalf of an activity, and runs the staged shutdown of a camera
 * repository through futures. Each instance must be used only through the interface that matches
 * its target. Calling any other method casts target to the wrong type.
 */
package app.bridge;

import android.Manifest;
import android.app.ActivityManager;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;
import android.util.Size;
import android.view.Surface;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.mlkit.vision.barcode.BarcodeScanner;
import com.google.mlkit.vision.barcode.ZoomSuggestionOptions;

import e0.j1;
import e0.k1_2;

import fr.zlef.remote.KeepAwake;
import fr.zlef.remote.MainActivity;
import fr.zlef.remote.ZrSessionService;

import io.flutter.embedding.engine.systemchannels.KeyEventChannel;
import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.view.TextureRegistry;

import java.io.File;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

import w3.dd;
import w3.i9;
import w3.ic;

import y.a1_2;
import y.d1_2;
import y.g1_2;
import y.m1_2;
import y.p1_2;
import y.t1_2;
import y.u0_2;

public final class ChannelHandler implements w0.j_2, g1_2, OnSuccessListener, OnFailureListener, OnCompleteListener, ZoomSuggestionOptions.ZoomCallback, j1, MethodChannel.MethodCallHandler, j0.a_2, h.a_2, BasicMessageChannel.Reply, y.e0_2 {
    /**
     * Chooses the branch in a, onSuccess and q. Methods without a switch ignore it and depend only
     * on the type of target.
     */
    public final int kind;
    /**
     * The object each callback forwards to. Its required type depends on the method called and,
     * where there is a switch, on kind.
     */
    public final Object target;

    /**
     * Makes a kind-2 handler whose target is the producer, the shape that c expects. Only the
     * producer is kept.
     */
    public ChannelHandler(h5.n_2 controller, TextureRegistry.SurfaceProducer producer) {
        this.kind = 2;
        this.target = producer;
    }

    public ChannelHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Image-available callback. Kind 8 filters frames into a FrameReader's queue, and every other
     * kind counts the image and passes the reader to d1_2.e.
     */
    @Override
    public void a(k1_2 imageReader) {
        try {
            switch (this.kind) {
                case 8: {
                    FrameReader pipe = (FrameReader) this.target;
                    try {
                        a1_2 img = imageReader.acquireLatestImage();
                        if (img != null) {
                            a3.d manager = pipe.queue;
                            u0_2 imageInfo = img.i();
                            // A capture result is found only when the image info is a k0.b_2.
                            // Otherwise captureResult is null and the frame is dropped.
                            e0.y_2 captureResult = imageInfo instanceof k0.b_2 ? ((k0.b_2) imageInfo).a : null;
                            // Only frames whose focus and 3A state have settled are kept; the rest are closed.
                            if (captureResult == null || (captureResult.i() != e0.v_2.LOCKED_FOCUSED && captureResult.i() != e0.v_2.PASSIVE_FOCUSED || captureResult.f() != e0.u_2.CONVERGED || captureResult.h() != e0.w_2.CONVERGED)) {
                                // If manager.W is null, this throws NullPointerException before
                                // the image is closed.
                                manager.W.getClass();
                                img.close();
                            } else {
                                // The deque keeps the newest frame at the front. When it already
                                // holds 3 or more, I() is called under the lock first, and its
                                // result is closed later, outside the lock.
                                Object oldImg = null;
                                synchronized (manager.U) {
                                    if (manager.V.size() >= 3) {
                                        oldImg = manager.I();
                                    }

                                    manager.V.addFirst(img);
                                }

                                // The displaced frame is closed after the lock is released, and
                                // only when W is set.
                                if (manager.W != null && oldImg != null) {
                                    ((a1_2) oldImg).close();
                                }
                            }
                        }
                    } catch (IllegalStateException e) {
                        // The frame is dropped either way. The log line appears only when dd.f()
                        // is true.
                        if (dd.f()) {
                            Log.e("CXCP", "Failed to acquire latest image");
                        }
                    }
                    return;
                }
                default: {
                    d1_2 reader = (d1_2) this.target;
                    // V counts received images. It is raised under T's lock before e processes the
                    // reader.
                    synchronized (reader.T) {
                        reader.V++;
                    }

                    reader.e(imageReader);
                    return;
                }
            }
        } catch (Throwable thrown) {
            // Checked throwables from either branch are rethrown unchanged, without a throws
            // clause.
            throw rethrow(thrown);
        }
    }

    /**
     * Passes input to the g6.a_2 target and casts its result to f4.a_2.
     */
    @Override
    public f4.a_2 apply(Object input) {
        return (f4.a_2) ((g6.a_2) this.target).invoke(input);
    }

    @Override
    public void b(p1_2 state) {
        ((y.e0_2) this.target).b(state);
    }

    /**
     * Surface request from the producer's target. The callback is set first, then the size, and
     * only then is the surface taken, so the surface has the requested size, for example 1280x720.
     */
    @Override
    public void c(t1_2 request) {
        TextureRegistry.SurfaceProducer surfaceProducer = (TextureRegistry.SurfaceProducer) this.target;
        surfaceProducer.setCallback(new a3.i_2(17, request));
        Size size = request.b;
        surfaceProducer.setSize(size.getWidth(), size.getHeight());
        Surface surface = surfaceProducer.getSurface();
        // Each request gets a fresh single-thread executor, which goes to request.a with the
        // surface. It keeps no idle thread, so none is left behind once the request is done.
        Executor executor = new ThreadPoolExecutor(0, 1, 1L, TimeUnit.SECONDS, new LinkedBlockingQueue<>());
        // h5.h_2 gets the same surface, so request's completion handler knows which surface was
        // used.
        request.a(surface, executor, new h5.h_2(0, surface));
    }

    @Override
    public void reply(Object message) {
        // target is a ChannelHandler whose own target is a KeyEventChannel.EventResponseHandler.
        ChannelHandler replyHandler = (ChannelHandler) this.target;
        // A null message, or one with no readable boolean "handled", counts as not handled, so the
        // framework is told false.
        boolean isHandled = false;
        if (message != null) {
            try {
                // org.json throws JSONException when the key is missing or is not a boolean.
                isHandled = ((JSONObject) message).getBoolean("handled");
            } catch (JSONException e) {
                Log.e("KeyEventChannel", "Unable to unpack JSON message: " + e);
            }
        }

        ((KeyEventChannel.EventResponseHandler) replyHandler.target).onFrameworkResponse(isHandled);
    }

    /**
     * Kind 3 sends the value to an h5.f_2 target. Every other kind sends it to an h5.g_2.
     */
    @Override
    public void onSuccess(Object message) {
        switch (this.kind) {
            case 3:
                ((h5.f_2) this.target).f(message);
                break;
            default:
                ((h5.g_2) this.target).f(message);
        }

    }

    @Override
    public void onMethodCall(MethodCall call, MethodChannel.Result result) {
        MainActivity activity = (MainActivity) this.target;
        boolean granted;
        Boolean bool;
        // Each method name answers through result. Unknown names go to result.notImplemented().
        switch (call.method) {
            case "isBackgroundRestricted": {
                boolean restricted = false;
                // The restriction check needs API 28. Older versions always answer false.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    restricted = ((ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE)).isBackgroundRestricted();
                }

                result.success(restricted);
                break;
            }
            case "requestNotificationPermission":
                if (activity.hasNotificationPermission()) {
                    result.success(Boolean.TRUE);
                } else {
                    // This call does not answer result. It is stored on the activity and a
                    // permission request with code 4711 is made.
                    activity.pendingPermissionResult = result;
                    activity.requestPermissions(new String[]{Manifest.permission.POST_NOTIFICATIONS}, 4711);
                }
                break;
            case "hasNotificationPermission":
                result.success(activity.hasNotificationPermission());
                break;
            case "canInstallPackages":
                // Below API 26 the answer is true without any check.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                    granted = true;
                } else {
                    granted = activity.getPackageManager().canRequestPackageInstalls();
                    if (!granted) {
                        // The settings screen opens, but the reply is still false.
                        activity.startActivity((new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, Uri.parse("package:" + activity.getPackageName()))).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    }
                }

                result.success(granted);
                break;
            case "installApk": {
                String path = (String) call.argument("path");
                granted = false;
                // A missing path or a file that does not exist gets false, and nothing is started.
                if (path != null) {
                    File file = new File(path);
                    if (file.exists()) {
                        try {
                            // The authority is the package name plus ".fileprovider".
                            // getUriForFile throws when the file is outside the provider's
                            // configured paths, and the catch below turns that into false.
                            Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", file);
                            // The installer is granted read access to the content URI. true only
                            // means the installer activity was started.
                            Intent i = ((new Intent(Intent.ACTION_VIEW)).setDataAndType(uri, "application/vnd.android.package-archive")).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            activity.startActivity(i);
                            granted = true;
                        } catch (Exception ignored) {
                            // Reported to the caller as a failed install request.
                        }
                    }
                }

                result.success(granted);
                break;
            }
            case "openAppSettings":
                activity.startActivity((new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + activity.getPackageName()))).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                result.success(Boolean.TRUE);
                break;
            case "isDeviceLocked":
                result.success(((KeyguardManager) activity.getSystemService(Context.KEYGUARD_SERVICE)).isKeyguardLocked());
                break;
            case "setKeepAwake": {
                Boolean keepAwake = (Boolean) call.argument("on");
                // A missing "on" means false. The change is queued on the UI thread, and the reply
                // does not wait for it.
                activity.runOnUiThread(new KeepAwake(keepAwake != null ? keepAwake : false, activity));
                result.success(Boolean.TRUE);
                break;
            }
            case "setVolumeKeyCapture":
                bool = (Boolean) call.argument("on");
                // A missing "on" turns volume-key capture off.
                activity.volumeKeyCapture = bool != null ? bool : false;
                result.success(Boolean.TRUE);
                break;
            case "startSession": {
                String host = (String) call.argument("host");
                // A missing host is sent as an empty string, so the intent always carries the
                // extra.
                if (host == null) {
                    host = "";
                }

                Intent intent = (new Intent(activity, ZrSessionService.class)).setAction("example.remote.START").putExtra("host", host);
                // From API 26 the service is started in the foreground. Older versions use plain
                // startService.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    ContextCompat.startForegroundService(activity, intent);
                } else {
                    activity.startService(intent);
                }

                result.success(Boolean.TRUE);
                break;
            }
            case "updateSession": {
                String host = (String) call.argument("host");
                if (host == null) {
                    host = "";
                }

                bool = (Boolean) call.argument("connected");
                // A missing "connected" is sent as false.
                boolean connected = bool != null ? bool : false;
                Intent intent = (new Intent(activity, ZrSessionService.class)).setAction("example.remote.UPDATE").putExtra("host", host).putExtra("connected", connected);
                activity.startService(intent);
                result.success(Boolean.TRUE);
                break;
            }
            case "stopSession": {
                // Sends only the STOP action to the same service, with no extras.
                Intent intent = (new Intent(activity, ZrSessionService.class)).setAction("example.remote.STOP");
                activity.startService(intent);
                result.success(Boolean.TRUE);
                break;
            }
            default:
                result.notImplemented();
        }

    }

    /**
     * Closes the scanner target however the task ended, whether it succeeded, failed or was
     * cancelled.
     */
    @Override
    public void onComplete(Task task) {
        ((BarcodeScanner) this.target).close();
    }

    /**
     * Uses toString when there is no localized message, so the callback always receives a non-null
     * string.
     */
    @Override
    public void onFailure(Exception exception) {
        kotlin.jvm.functions.Function1 callback = (kotlin.jvm.functions.Function1) this.target;
        String message = exception.getLocalizedMessage();
        if (message == null) {
            message = exception.toString();
        }

        callback.invoke(message);
    }

    /**
     * Future-builder body. Each kind wires completer to a different event and returns a label for
     * the operation.
     */
    @Override
    public Object q(w0.i_2 completer) {
        switch (this.kind) {
            // The g6.a_2 handler registered on the job completes completer when the job finishes.
            case 0:
                ((b7.p1_2) this.target).x(new g6.a_2(2, completer));
                return "Job.asListenableFuture";
            case 1: {
                e0.p0_2 repository = (e0.p0_2) this.target;
                // completer is stored under the repository lock, so whatever completes
                // repository.e later sees it.
                synchronized (repository.a) {
                    repository.e = completer;
                }
                return "CameraRepository-deinit";
            }
            default: {
                y.v_2 cameraX = (y.v_2) this.target;
                // Default kind: shuts down the y.v_2 instance, first n, then o if present, then
                // the repository.
                cameraX.n.f();
                // o is read only if it is already initialized, so shutdown never creates it.
                if (cameraX.o.isInitialized()) {
                    m1_2 value = (m1_2) cameraX.o.getValue();
                    synchronized (value.a) {
                        value.b.disable();
                        value.c.clear();
                        value.d = -1;
                    }
                }

                e0.p0_2 repository = cameraX.a;
                f4.a_2 deinitFuture;
                synchronized (repository.a) {
                    // With no cameras, an existing deinit future is reused, or j0.h_2.V is used.
                    // Otherwise one deinit future is created once and kept in repository.d, so
                    // repeated shutdowns share it.
                    boolean empty = repository.b.isEmpty();
                    deinitFuture = repository.d;
                    if (empty) {
                        if (deinitFuture == null) {
                            deinitFuture = j0.h_2.V;
                        }
                    } else {
                        if (deinitFuture == null) {
                            deinitFuture = ic.a(new ChannelHandler(1, repository));
                            repository.d = deinitFuture;
                        }

                        // Cameras are copied into c before release, and each one gets a b1.l_2
                        // callback on i9.a(). For example, with two cameras both go into c, both
                        // releases start, and then b is emptied.
                        repository.c.addAll(repository.b.values());
                        for (e0.h0_2 camera : repository.b.values()) {
                            f4.a_2 releaseFuture = camera.release();
                            b1.l_2 onReleased = new b1.l_2(6, repository, camera);
                            releaseFuture.a(i9.a(), onReleased);
                        }

                        repository.b.clear();
                    }
                }

                b1.l_2 onDeinit = new b1.l_2(29, cameraX, completer);
                // The final step, b1.l_2 with completer, runs on cameraX.d once the deinit future
                // finishes.
                deinitFuture.a(cameraX.d, onDeinit);
                return "CameraX shutdownInternal";
            }
        }
    }

    /**
     * Returns false only when no camera is bound. A camera without a control still returns true
     * and leaves the zoom unchanged.
     */
    @Override
    public boolean setZoom(float ratio) {
        h5.t_2 scannerHost = (h5.t_2) this.target;
        try {
            h5.n_2 controller = scannerHost.d0;
            u0.b_2 camera = controller.h;
            if (camera == null) {
                throw new h5.z_2();
            }

            e0.e0_2 cameraControl = camera.m();
            if (cameraControl != null) {
                ((e0.c_2) cameraControl).h(ratio);
            }

            return true;
        } catch (h5.z_2 e) {
            return false;
        }
    }

    /**
     * Runs the CallbackAdapter target and casts its result to Void.
     */
    @Override
    public Object apply_2(Object input) {
        return (Void) ((CallbackAdapter) this.target).invoke(input);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException rethrow(Throwable thrown) throws E {
        throw (E) thrown;
    }
}
