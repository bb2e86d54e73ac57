/*
 * Checks each branch of CoroutineStep's index switch by building the step and invoking it once
 * through the step helper, with the stubbed camera, listener and queue objects as inputs, and then
 * asserting on their fields. The failure helper unwraps the CompletionException that the stubbed
 * job raises, so that the tests can compare the failure itself.
 */
package pigeon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.util.Range;

import app.counter.VersionedState;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CompletionException;
import java.util.concurrent.ExecutionException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCameraCharacteristics;

@RunWith(RobolectricTestRunner.class)
public class CoroutineStepTest {
    // Runs a step as its callers do; cases 2 and 11 take firstArg from the invocation argument.
    private static Object step(int index, Object first, Object second) {
        boolean fromArgument = index == 2 || index == 11;
        return new CoroutineStep(fromArgument ? null : first, second, (j6.c_2) null, index)
                .invoke(fromArgument ? first : null, null);
    }

    private static Throwable failure(b7.o_2 stage) {
        // The stubbed job wraps a failure in CompletionException, so getCause is the exception the
        // step completed it with.
        return assertThrows(CompletionException.class, stage::h).getCause();
    }

    @Test
    public void case1RefreshesCameraIdsSkippingBadOnes() throws Exception {
        CameraManager manager = (CameraManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CAMERA_SERVICE);
        shadowOf(manager).addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics());
        // The camera with the blank id " " must be dropped: only "0" is expected in the result.
        shadowOf(manager).addCamera(" ", ShadowCameraCharacteristics.newCameraCharacteristics());
        j.f0_2 source = new j.f0_2(manager);
        j0.h_2 future = new j0.h_2();
        step(1, source, new w0.i_2(future));
        List ids = (List) future.get();
        assertEquals(1, ids.size());
        assertEquals("0", ((y.p_2) ids.get(0)).a);
        // The step stores the very list it completes the future with on the source, not a copy.
        assertSame(ids, source.cameras);

        // With no manager the source reports its error, and the future fails with that same object
        // as its cause.
        j.f0_2 broken = new j.f0_2(null);
        j0.h_2 failed = new j0.h_2();
        step(1, broken, new w0.i_2(failed));
        assertSame(broken.error, assertThrows(ExecutionException.class, failed::get).getCause());
    }

    @Test
    public void case2ChecksTheVersion() {
        // Traced results: version 1 against state 2 gives true, 3 against 2 gives false, and a
        // VersionedState in the first place gives false.
        assertEquals(true, step(2, new n1.d(1), new VersionedState(2)));
        assertEquals(false, step(2, new n1.d(3), new VersionedState(2)));
        assertEquals(false, step(2, new VersionedState(1), new VersionedState(2)));
    }

    @Test
    public void case3ChecksForHighFrameRate() {
        // Decided by the range's upper end: 60 gives true and 30 gives false, with the same lower
        // end of 15.
        assertEquals(true, step(3, null, List.of(new y.x1(new e0.u0_2(new Range<>(15, 60), -1)))));
        assertEquals(false, step(3, null, List.of(new y.x1(new e0.u0_2(new Range<>(15, 30), -1)))));
    }

    @Test
    public void case4UpdatesTheModeOnlyOnRealChange() {
        o.w0_2 state = new o.w0_2(null);
        state.i = 1;
        Set outputs = Set.of(new y.x1(new e0.u0_2(new Range<>(15, 30), 3)));
        // Mode 3 differs from the current 1, so i becomes 3 and g counts one change.
        step(4, outputs, state);
        assertEquals(3, state.i);
        assertEquals(1, state.g);
        // Repeating the same mode, and passing an empty set, both leave i and g unchanged.
        step(4, outputs, state);
        step(4, Set.of(), state);
        assertEquals(3, state.i);
        assertEquals(1, state.g);
    }

    @Test
    public void case5Submits3aRequest() {
        CameraCharacteristics camera = ShadowCameraCharacteristics.newCameraCharacteristics();
        // From these available modes, the request that is expected below picks AE 2, AF 1 and AWB
        // 1.
        shadowOf(camera).set(CameraCharacteristics.CONTROL_AE_AVAILABLE_MODES, new int[] {1, 2});
        shadowOf(camera).set(CameraCharacteristics.CONTROL_AF_AVAILABLE_MODES, new int[] {0, 1});
        shadowOf(camera).set(CameraCharacteristics.CONTROL_AWB_AVAILABLE_MODES, new int[] {1});
        o.w0_2 state = new o.w0_2(new r.r_2(camera));
        kotlin.jvm.internal.Ref.LongRef id = new kotlin.jvm.internal.Ref.LongRef();
        b7.o_2 stage = new b7.o_2();
        state.f.add(stage);
        // With no session in state.e, the waiting stage fails with the "Camera is not active."
        // error.
        step(5, state, id);
        assertTrue(failure(stage) instanceof e0.z0_2);
        assertEquals("Camera is not active.", failure(stage).getMessage());

        o.l1_2 session = new o.l1_2();
        state.e = session;
        state.i = 3;
        stage = new b7.o_2();
        state.f.add(stage);
        // With id 5 the step submits nothing; with id 0 it submits one request.
        id.element = 5;
        step(5, state, id);
        assertTrue(session.a.isEmpty());
        id.element = 0;
        step(5, state, id);
        assertEquals(List.of(Map.of(CaptureRequest.CONTROL_AE_MODE, 2,
                CaptureRequest.CONTROL_AF_MODE, 1, CaptureRequest.CONTROL_AWB_MODE, 1)), session.a);
        // Once the submission ends, the stage completes with Unit through the submission handler.
        assertSame(kotlin.Unit.INSTANCE, stage.h());

        // A closed session makes the stage fail with IllegalStateException instead.
        session.closed = true;
        stage = new b7.o_2();
        state.f.add(stage);
        step(5, state, id);
        assertTrue(failure(stage) instanceof IllegalStateException);
    }

    @Test
    public void cases6To10Dispatch() {
        j.i0_2 listener = new j.i0_2(Set.of(), false);
        e0.a1_2 cameraFailure = new e0.a1_2("x");
        step(6, listener, new e0.y0_2(cameraFailure));
        assertSame(cameraFailure, listener.failure);

        List<Object> got = new ArrayList<>();
        // Case 7 passes the event to one listener, and case 8 passes it to every listener in e,
        // which is why "f" appears twice.
        step(7, (s.d) got::add, new r.c_2("e"));
        s.v_2 listeners = new s.v_2();
        listeners.e.add(got::add);
        listeners.e.add(got::add);
        step(8, listeners, new r.c_2("f"));
        // Case 9 runs the d2_2 first ("o") and then hands null to the p3_2, which gives the
        // trailing null. With both of them null it adds nothing and does not throw.
        step(9, (s.d2_2) () -> got.add("o"), (s.p3_2) got::add);
        step(9, null, null);
        assertEquals(Arrays.asList("e", "f", "f", "o", null), got);
        assertEquals("N", step(10, (s.b1_2) String::toUpperCase, "n"));

        RuntimeException thrown = new RuntimeException();
        // Resuming with a Throwable rethrows that same object.
        assertSame(thrown, assertThrows(RuntimeException.class,
                () -> new CoroutineStep((Object) null, null, (j6.c_2) null, 10).l(thrown)));
    }

    @Test
    public void defaultCaseDrainsQueueInOrder() {
        List<Object> batches = new ArrayList<>();
        // Each batch is copied, so the assertion sees the batch as it was when it was handed over.
        n4.r_2 queue = new n4.r_2(batch -> batches.add(new ArrayList<>((Collection<?>) batch)));
        queue.X.offer("b");
        queue.X.offer("c");
        // "a" is handled together with the queued "b" and "c", and all three come out in one
        // batch, in that order.
        step(11, "a", queue);
        assertEquals(List.of(List.of("a", "b", "c")), batches);
    }
}
