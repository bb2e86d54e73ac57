/*
 * Robolectric tests that drive ChannelHandler, built with different kinds and targets, and
 * CallbackAdapter, and check only what comes out: values forwarded to lambdas, frames closed or
 * kept, futures completing, and state left behind. Frame is the one stand-alone helper defined
 * here; the other objects come from their own classes, and the tests read their fields back
 * directly.
 */
package app.bridge;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.util.Size;
import android.view.OrientationEventListener;

import com.google.android.gms.tasks.Tasks;

import e0.v_2;

import io.flutter.embedding.engine.systemchannels.KeyEventChannel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CompletableFuture;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

@RunWith(RobolectricTestRunner.class)
public class CameraPartsTest {
    /**
     * Records close() so tests can see which frames the handler let go; only the focus value
     * varies between instances, and the other two states are fixed at CONVERGED.
     */
    private static final class Frame implements y.a1_2 {
        final y.u0_2 info;
        boolean closed;

        Frame(v_2 focus) {
            info = new k0.b_2(new e0.y_2(focus, e0.u_2.CONVERGED, e0.w_2.CONVERGED));
        }

        public y.u0_2 i() {
            return info;
        }

        public void close() {
            closed = true;
        }
    }

    /**
     * Relies on w3.ic.a returning a CompletableFuture for every kind these tests pass.
     */
    private static CompletableFuture<?> future(int kind, Object target) {
        return (CompletableFuture<?>) w3.ic.a(new ChannelHandler(kind, target));
    }

    @Test
    public void keyEventReplyReportsHandled() throws Exception {
        List<Boolean> got = new ArrayList<>();
        // The outer handler wraps an inner one holding got::add, so each reply reaches the list
        // through both. Expected: {"handled":true} gives true, while a null reply and an object
        // without handled both give false.
        ChannelHandler handler = new ChannelHandler(0, new ChannelHandler(0, (KeyEventChannel.EventResponseHandler) got::add));
        handler.reply(new JSONObject("{\"handled\":true}"));
        handler.reply(null);
        handler.reply(new JSONObject("{}"));
        assertEquals(List.of(true, false, false), got);
    }

    @Test
    public void scannerCallbacksForward() {
        List<Object> got = new ArrayList<>();
        new ChannelHandler(3, (h5.f_2) r -> got.add("f" + r)).onSuccess(1);
        new ChannelHandler(0, (h5.g_2) r -> got.add("g" + r)).onSuccess(2);
        boolean[] closed = {false};
        new ChannelHandler(0, (com.google.mlkit.vision.barcode.BarcodeScanner) () -> closed[0] = true)
                .onComplete(Tasks.forResult(null));
        ChannelHandler fail = new ChannelHandler(0, (kotlin.jvm.functions.Function1) got::add);
        fail.onFailure(new Exception("boom"));
        fail.onFailure(new RuntimeException());
        assertTrue(closed[0]);
        // A failure with no message is reported by its toString, which for a bare RuntimeException
        // is its class name.
        assertEquals(List.of("f1", "g2", "boom", "java.lang.RuntimeException"), got);
    }

    @Test
    public void surfaceRequestIsServedByProducer() {
        io.flutter.view.TextureRegistry.SurfaceProducer producer = new io.flutter.view.TextureRegistry.SurfaceProducer();
        y.t1_2 request = new y.t1_2(new Size(640, 480));
        // Expects the producer sized 640 by 480 from the request, and the request given that
        // producer's own surface with an executor and listener attached.
        new ChannelHandler(new h5.n_2(), producer).c(request);
        assertEquals(640, producer.width);
        assertEquals(480, producer.height);
        assertTrue(producer.callback instanceof a3.i_2);
        assertSame(producer.getSurface(), request.surface);
        assertNotNull(request.executor);
        assertNotNull(request.listener);
    }

    @Test
    public void setZoomNeedsBoundCamera() {
        h5.n_2 controller = new h5.n_2();
        ChannelHandler handler = new ChannelHandler(0, new h5.t_2(controller));
        // Before controller.h is set, setZoom gives false; afterwards 2.5 lands in
        // control.zoomRatio, and a u0.b_2 built with null still gives true.
        assertFalse(handler.setZoom(2f));
        e0.c_2 control = new e0.c_2();
        controller.h = new u0.b_2(control);
        assertTrue(handler.setZoom(2.5f));
        assertEquals(2.5f, control.zoomRatio, 0f);
        controller.h = new u0.b_2(null);
        assertTrue(handler.setZoom(3f));
    }

    @Test
    public void imageReaderKeepsSettledFrames() {
        a3.d manager = new a3.d(new Object());
        ChannelHandler handler = new ChannelHandler(8, new FrameReader(manager));
        Frame[] frames = new Frame[4];
        for (int n = 0; n < 4; n++) {
            // Even n get LOCKED_FOCUSED and odd n PASSIVE_FOCUSED, so all four count as settled;
            // after the fourth, frames[0] is closed and V holds 3, 2, 1, newest first, three at
            // most.
            Frame frame = frames[n] = new Frame(n % 2 == 0 ? v_2.LOCKED_FOCUSED : v_2.PASSIVE_FOCUSED);
            handler.a(() -> frame);
        }
        assertTrue(frames[0].closed);
        assertEquals(List.of(frames[3], frames[2], frames[1]), new ArrayList<>(manager.V));
        Frame unsettled = new Frame(v_2.SCANNING);
        // A SCANNING frame is closed rather than kept, and a supplier that throws is absorbed
        // without touching the three kept.
        handler.a(() -> unsettled);
        handler.a(() -> {
            throw new IllegalStateException();
        });
        assertTrue(unsettled.closed);
        assertEquals(3, manager.V.size());

        int[] seen = {-1};
        y.d1_2[] reader = new y.d1_2[1];
        // The callback records reader[0].V at the moment it runs, which the test expects to be 1.
        reader[0] = new y.d1_2(img -> seen[0] = reader[0].V);
        new ChannelHandler(0, reader[0]).a(() -> unsettled);
        assertEquals(1, seen[0]);
    }

    @Test
    public void futuresFollowJobsAndShutdown() {
        b7.o_2 job = new b7.o_2();
        CompletableFuture<?> done = future(0, job);
        assertFalse(done.isDone());
        // The future stays pending until job.R("v") is called and then ends normally; e0 on
        // another job ends that job's future exceptionally.
        job.R("v");
        assertTrue(done.isDone() && !done.isCompletedExceptionally());
        b7.o_2 failing = new b7.o_2();
        CompletableFuture<?> failed = future(0, failing);
        failing.e0(new RuntimeException());
        assertTrue(failed.isCompletedExceptionally());
        e0.p0_2 repository = new e0.p0_2();
        future(1, repository);
        assertNotNull(repository.e);

        Application app = RuntimeEnvironment.getApplication();
        ShadowSensorManager sensors = shadowOf(app.getSystemService(SensorManager.class));
        // OrientationEventListener only registers when an accelerometer exists, so one is added
        // before the listener is built and enabled.
        sensors.addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        OrientationEventListener listener = new OrientationEventListener(app) {
            @Override
            public void onOrientationChanged(int orientation) {
            }
        };
        listener.enable();
        assertEquals(1, sensors.getListeners().size());
        y.m1_2 display = new y.m1_2(listener);
        display.c.put(0, 0);
        // Runnable::run runs each task inline on the calling thread, so completions are visible
        // right after each call.
        y.v_2 cameraX = new y.v_2(() -> display, Runnable::run);
        cameraX.o.getValue();
        e0.h0_2 first = new e0.h0_2();
        e0.h0_2 second = new e0.h0_2();
        cameraX.a.b.put("0", first);
        cameraX.a.b.put("1", second);
        // Shutdown at once unregisters the listener, empties display.c, sets display.d to -1 and
        // stops n, but its future completes only after both closed futures in a.b do; with nothing
        // in a.b it is done immediately.
        CompletableFuture<?> shutdown = future(5, cameraX);
        assertTrue(sensors.getListeners().isEmpty());
        assertTrue(display.c.isEmpty());
        assertEquals(-1, display.d);
        assertTrue(cameraX.n.stopped);
        first.closed.complete(null);
        assertFalse(shutdown.isDone());
        second.closed.complete(null);
        assertTrue(shutdown.isDone());
        assertTrue(future(5, new y.v_2(() -> display, Runnable::run)).isDone());

        Object applied = new ChannelHandler(0, new g6.a_2(1, (kotlin.jvm.functions.Function1) x -> "r" + x)).apply("in");
        assertEquals("rin", ((CompletableFuture<?>) applied).getNow(null));
        assertNull(new ChannelHandler(0, new CallbackAdapter(new d5.a_2(), null, app, 2)).apply_2(null));
        List<y.p1_2> states = new ArrayList<>();
        new ChannelHandler(0, (y.e0_2) states::add).b(new y.p1_2());
        assertEquals(1, states.size());
    }

    @Test
    public void callbackAdapterEndsJobs() {
        b7.o_2 task = new b7.o_2();
        task.R("value");
        List<Object> got = new ArrayList<>();
        b7.o_2 job = new b7.o_2();
        new CallbackAdapter(task, job, (b7.u_2) got::add, 0).invoke(null);
        assertEquals(List.of("value"), got);
        assertSame(kotlin.Unit.INSTANCE, job.h());
        // CancellationException extends IllegalStateException, so one assertThrows on
        // RuntimeException covers both causes.
        for (Throwable cause : new Throwable[] {new CancellationException(), new RuntimeException()}) {
            b7.o_2 ended = new b7.o_2();
            new CallbackAdapter(task, ended, (b7.u_2) got::add, 0).invoke(cause);
            assertThrows(RuntimeException.class, ended::h);
        }

        o.l1_2 session = new o.l1_2();
        session.i(Map.of("k", 1), o.k1_2.DEFAULT, o.j1.b);
        new CallbackAdapter(new o.a1_2(new b7.z_2() {}), task, new o.x0_2(), session).invoke(new y.t0_2(3));
        assertEquals(2, session.a.size());
        // The same object is expected twice in session.a after invoke.
        assertSame(session.a.get(0), session.a.get(1));

        d5.a_2 registry = new d5.a_2();
        y.v_2 cameraX = new y.v_2(null, Runnable::run);
        Application app = RuntimeEnvironment.getApplication();
        assertNull(new CallbackAdapter(registry, cameraX, app, 2).invoke(null));
        // Expects invoke to return null and app to be registered against cameraX.
        assertEquals(Map.of(app, cameraX), registry.registered);
    }
}
