/*
 * Runs one of twelve small bodies through a single Function2 class, chosen by caseIndex. invoke
 * asks i for a fresh instance that copies the captured firstArg and secondArg; for cases 0, 2 and
 * the default, that instance's firstArg is replaced with the call's argument. invoke then runs l
 * on that instance with Unit. In l, every case passes the resumed result to z0_2.b before its
 * work. The work ranges from editing a preferences map and refreshing camera IDs to choosing
 * capture modes, forwarding values to listeners, stopping jobs and draining a channel into one
 * batch.
 */
package pigeon;

import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CaptureRequest;
import android.util.Log;

import b7.p1_2;

import e0.a1_2;
import e0.h2_2;
import e0.i2_2;
import e0.u0_2;
import e0.y0_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.counter.VersionedState;

import o.j1;
import o.k1_2;
import o.l1_2;

import s.b1_2;
import s.d2_2;
import s.h1_2;
import s.p3_2;

import w3.bd;
import w3.ma;
import w3.z0_2;

import y.x1;

public final class CoroutineStep extends l6.g_2 implements kotlin.jvm.functions.Function2 {
    /**
     * Picks the body for invoke, i and l. Values 0 to 10 have their own branches, and any other
     * value, including the 11 that i sets, takes the default.
     */
    public final int caseIndex;
    /**
     * Not final because i overwrites it on the new instance for cases 0, 2 and the default, where
     * it holds the call's argument rather than a captured value.
     */
    public Object firstArg;
    public final Object secondArg;

    /**
     * Leaves firstArg null; i uses this constructor for case 2 and the default and assigns
     * firstArg right after.
     */
    public CoroutineStep(Object secondArg, j6.c_2 completion, int caseIndex) {
        super(2, completion);
        this.caseIndex = caseIndex;
        this.secondArg = secondArg;
    }

    /**
     * Sets the same three fields as the constructor below, which differs only in parameter order.
     */
    public CoroutineStep(j6.c_2 completion, Object firstArg, Object secondArg, int caseIndex) {
        super(2, completion);
        this.caseIndex = caseIndex;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    public CoroutineStep(Object firstArg, Object secondArg, j6.c_2 completion, int caseIndex) {
        super(2, completion);
        this.caseIndex = caseIndex;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override
    public final Object invoke(Object argument, Object completion) {
        // Each case casts the first argument to the type its body expects, then runs l on the new
        // instance with Unit.
        switch (this.caseIndex) {
            case 0:
                // Case 0 expects a q1.b_2, case 2 a VersionedState and the other numbered cases a
                // b7.z_2; a wrong type fails here with ClassCastException.
                return ((CoroutineStep)i((j6.c_2)completion, (q1.b_2)argument)).l(kotlin.Unit.INSTANCE);
            case 1:
                return ((CoroutineStep)i((j6.c_2)completion, (b7.z_2)argument)).l(kotlin.Unit.INSTANCE);
            case 2:
                return ((CoroutineStep)i((j6.c_2)completion, (VersionedState)argument)).l(kotlin.Unit.INSTANCE);
            case 3:
                return ((CoroutineStep)i((j6.c_2)completion, (b7.z_2)argument)).l(kotlin.Unit.INSTANCE);
            case 4:
                return ((CoroutineStep)i((j6.c_2)completion, (b7.z_2)argument)).l(kotlin.Unit.INSTANCE);
            case 5:
                return ((CoroutineStep)i((j6.c_2)completion, (b7.z_2)argument)).l(kotlin.Unit.INSTANCE);
            case 6:
                return ((CoroutineStep)i((j6.c_2)completion, (b7.z_2)argument)).l(kotlin.Unit.INSTANCE);
            case 7:
                return ((CoroutineStep)i((j6.c_2)completion, (b7.z_2)argument)).l(kotlin.Unit.INSTANCE);
            case 8:
                return ((CoroutineStep)i((j6.c_2)completion, (b7.z_2)argument)).l(kotlin.Unit.INSTANCE);
            case 9:
                return ((CoroutineStep)i((j6.c_2)completion, (b7.z_2)argument)).l(kotlin.Unit.INSTANCE);
            case 10:
                return ((CoroutineStep)i((j6.c_2)completion, (b7.z_2)argument)).l(kotlin.Unit.INSTANCE);
        }
        // Reached when caseIndex is negative or above 10. The argument goes through uncast, and i
        // stores it as firstArg of a case-11 instance.
        return ((CoroutineStep)i((j6.c_2)completion, argument)).l(kotlin.Unit.INSTANCE);
    }

    /**
     * Builds the instance that l runs on, so the receiver keeps its captured fields and repeated
     * invokes don't see each other's argument.
     */
    @Override
    public final j6.c_2 i(j6.c_2 completion, Object argument) {
        switch (this.caseIndex) {
            case 0: {
                CoroutineStep coroutineStep = new CoroutineStep(completion, this.firstArg, this.secondArg, 0);
                coroutineStep.firstArg = argument;
                return coroutineStep;
            }
            // Cases 1 and 3 to 10 ignore the argument and carry over both captured values.
            case 1: {
                return new CoroutineStep(completion, this.firstArg, this.secondArg, 1);
            }
            case 2: {
                CoroutineStep coroutineStep = new CoroutineStep(this.secondArg, completion, 2);
                coroutineStep.firstArg = argument;
                return coroutineStep;
            }
            case 3: {
                return new CoroutineStep(completion, this.firstArg, this.secondArg, 3);
            }
            case 4: {
                return new CoroutineStep(completion, this.firstArg, this.secondArg, 4);
            }
            case 5: {
                return new CoroutineStep(completion, this.firstArg, this.secondArg, 5);
            }
            case 6: {
                return new CoroutineStep(completion, this.firstArg, this.secondArg, 6);
            }
            case 7: {
                return new CoroutineStep(completion, this.firstArg, this.secondArg, 7);
            }
            case 8: {
                return new CoroutineStep(completion, this.firstArg, this.secondArg, 8);
            }
            case 9: {
                return new CoroutineStep(completion, this.firstArg, this.secondArg, 9);
            }
            case 10: {
                return new CoroutineStep(completion, this.firstArg, this.secondArg, 10);
            }
            default: {
                CoroutineStep coroutineStep = new CoroutineStep(this.secondArg, completion, 11);
                coroutineStep.firstArg = argument;
                return coroutineStep;
            }
        }
    }

    /**
     * Returns Unit for most cases. Cases 2 and 3 return a Boolean, and case 10 returns whatever
     * b1_2.d gives for the captured string.
     */
    @Override
    public final Object l(Object result) {
        switch (this.caseIndex) {
            case 0: {
                // Removes the given keys, or every key when no list is given.
                q1.b_2 preferences = (q1.b_2) this.firstArg;
                z0_2.b(result);
                List keys = (List) this.secondArg;
                // A null list clears all entries, while an empty list removes nothing; a key
                // listed twice is simply removed twice.
                if (keys != null) {
                    for (String key : (List<String>) keys) {
                        q1.d preferencesKey = new q1.d(key);
                        preferences.b();
                        preferences.a.remove(preferencesKey);
                    }
                } else {
                    preferences.b();
                    preferences.a.clear();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                w0.i_2 completer = (w0.i_2) this.secondArg;
                j.f0_2 source = (j.f0_2) this.firstArg;
                z0_2.b(result);
                // Failures while listing IDs are logged and sent to both source.c and completer.c
                // instead of escaping, and l still returns Unit.
                try {
                    String[] cameraIdList = source.j.getCameraIdList();
                    ArrayList cameraIds = new ArrayList<>();
                    for (String cameraId : cameraIdList) {
                        y.p_2 identifier;
                        // An ID that bd.a rejects is logged and skipped, so one bad ID does not
                        // lose the others from the refreshed list.
                        try {
                            identifier = bd.a(cameraId, null, null);
                        } catch (IllegalArgumentException e) {
                            Log.w("PipePresenceSrc", "Could not create CameraIdentifier for system ID: " + cameraId, e);
                            identifier = null;
                        }
                        if (identifier != null) {
                            cameraIds.add(identifier);
                        }
                    }
                    Log.d("PipePresenceSrc", "[FetchData] Refreshed camera list from hardware: " + cameraIds);
                    // On success, source.c gets the list with a null error, and the completer
                    // receives the same list.
                    source.c(cameraIds, null);
                    completer.a(cameraIds);
                } catch (Exception e) {
                    Log.e("PipePresenceSrc", "[FetchData] Failed to refresh camera list from hardware.", e);
                    source.c(null, e);
                    completer.c(e);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                // Example: an n1.d at version 3 against 5 yields true; at version 6, or any other
                // type at version 3, it yields false.
                z0_2.b(result);
                VersionedState current = (VersionedState) this.firstArg;
                // True only when current is an n1.d whose version is not above the other value's.
                return current instanceof n1.d && current.version <= ((VersionedState) this.secondArg).version;
            }
            case 3: {
                z0_2.b(result);
                List outputs = (List) this.secondArg;
                // Adds each output's o_3 to one builder, then compares the upper bound read from
                // the built value against 30. An upper of 30 yields false, and 60 yields true.
                h2_2 builder = new h2_2();
                for (x1 output : (List<x1>) outputs) {
                    builder.a(output.o_3);
                }
                return ((Number) builder.b().g.a().getUpper()).intValue() > 30;
            }
            case 4: {
                z0_2.b(result);
                // An empty set leaves state untouched and returns Unit.
                if (!((Set) this.firstArg).isEmpty()) {
                    Set outputs = (Set) this.firstArg;
                    j.i0_2 config = new j.i0_2(outputs, true);
                    i2_2 value;
                    // value is read only when c() holds on the builder; otherwise the template stays
                    // the preview one.
                    if (((h2_2) config.e.getValue()).c()) {
                        value = (i2_2) config.f.getValue();
                    } else {
                        value = null;
                    }
                    // Falls back to the preview template when no value is set or it is -1.
                    int mode = CameraDevice.TEMPLATE_PREVIEW;
                    if (value != null) {
                        u0_2 settings = value.g;
                        if (settings != null) {
                            int configured = settings.c;
                            if (configured != -1) {
                                mode = configured;
                            }
                        }
                    }
                    o.w0_2 state = (o.w0_2) this.secondArg;
                    // The compare-and-set runs under state.d, while state.f runs outside that lock
                    // and only when i actually changed. Repeating the current mode does not call
                    // f.
                    boolean changed = true;
                    synchronized (state.d) {
                        if (state.i != mode) {
                            state.i = mode;
                        } else {
                            changed = false;
                        }
                    }
                    if (changed) {
                        state.f();
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
            case 5: {
                z0_2.b(result);
                o.w0_2 state = (o.w0_2) this.firstArg;
                // requestId is read once from the shared LongRef and compared with state.g below.
                long requestId = ((kotlin.jvm.internal.Ref.LongRef) this.secondArg).element;
                l1_2 session = state.e;
                // Without a session, the request fails through state.c with an e0.z0_2, and no
                // parameters are built.
                if (session == null) {
                    state.c(new e0.z0_2("Camera is not active."));
                } else {
                    boolean isCurrent;
                    // A request whose ID no longer equals state.g is dropped without any call, so
                    // only the request matching state.g reaches the session.
                    synchronized (state.d) {
                        isCurrent = requestId == state.g;
                    }
                    if (isCurrent) {
                        int aeSetting;
                        int afTemplate;
                        boolean aeFlag;
                        Integer aeOverride;
                        Integer afOverride;
                        // All five settings are read in one locked block, so the modes below come
                        // from one consistent snapshot.
                        synchronized (state.d) {
                            aeSetting = state.h;
                            afTemplate = state.i;
                            aeFlag = state.j;
                            aeOverride = state.k;
                            afOverride = state.l;
                        }
                        int aeMode = state.d(aeSetting, aeFlag, aeOverride);
                        // Stays continuous picture when the requested mode is missing but
                        // continuous picture is listed. For example, continuous video requested on
                        // a camera listing only picture and auto gives continuous picture.
                        int afMode = CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE;
                        int requestedAfMode;
                        // An explicit override wins; otherwise the record template asks for
                        // continuous video focus and any other template for continuous picture.
                        if (afOverride != null) {
                            requestedAfMode = afOverride;
                        } else if (afTemplate == CameraDevice.TEMPLATE_RECORD) {
                            requestedAfMode = CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_VIDEO;
                        } else {
                            requestedAfMode = CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE;
                        }
                        // The AE entry holds ma.d applied to the camera metadata and aeMode, not
                        // aeMode itself.
                        kotlin.Pair aeEntry = new kotlin.Pair(CaptureRequest.CONTROL_AE_MODE, ma.d(state.a.b, aeMode));
                        r.r_2 metadata = state.a.b;
                        // Uses the requested mode if listed, else continuous picture, auto or off,
                        // the first of them listed.
                        if (ma.b(metadata).contains(requestedAfMode)) {
                            afMode = requestedAfMode;
                        } else if (!ma.b(metadata).contains(CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE)) {
                            afMode = ma.b(metadata).contains(CaptureRequest.CONTROL_AF_MODE_AUTO) ? CaptureRequest.CONTROL_AF_MODE_AUTO : CaptureRequest.CONTROL_AF_MODE_OFF;
                        }
                        kotlin.Pair afEntry = new kotlin.Pair(CaptureRequest.CONTROL_AF_MODE, afMode);
                        // AWB is auto when listed, otherwise off.
                        int awbMode = ma.c(state.a.b).contains(CaptureRequest.CONTROL_AWB_MODE_AUTO) ? CaptureRequest.CONTROL_AWB_MODE_AUTO : CaptureRequest.CONTROL_AWB_MODE_OFF;
                        // The request map always carries exactly three entries: AE, AF and AWB.
                        Map parameters = kotlin.collections.MapsKt.mapOf(aeEntry, afEntry, new kotlin.Pair(CaptureRequest.CONTROL_AWB_MODE, awbMode));
                        // Any exception while submitting or attaching the completion goes to
                        // state.c instead of propagating.
                        try {
                            b7.g0_2 submission = session.i(parameters, k1_2.DEFAULT, j1.b);
                            List stages;
                            synchronized (state.d) {
                                // toList copies state.f under the lock, so c7.d gets a list
                                // unaffected by later changes to state.f.
                                stages = kotlin.collections.CollectionsKt.toList(state.f);
                            }
                            c7.d completion = new c7.d(5, stages, state);
                            ((p1_2) submission).x(completion);
                        } catch (Exception e) {
                            state.c(e);
                        }
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
            case 6: {
                z0_2.b(result);
                j.i0_2 listener = (j.i0_2) this.firstArg;
                // Hands the T value of the y0_2 to the listener's a.
                a1_2 failure = ((y0_2) this.secondArg).T;
                listener.a(failure);
                return kotlin.Unit.INSTANCE;
            }
            case 7: {
                z0_2.b(result);
                ((s.d) this.firstArg).D(((r.c_2) this.secondArg).a);
                return kotlin.Unit.INSTANCE;
            }
            case 8: {
                z0_2.b(result);
                // Each h1_2 in e receives the same r.c_2 value a, in iteration order.
                Iterator iterator = ((s.v_2) this.firstArg).e.iterator();
                while (iterator.hasNext()) {
                    ((h1_2) iterator.next()).D(((r.c_2) this.secondArg).a);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 9: {
                z0_2.b(result);
                d2_2 pending = (d2_2) this.firstArg;
                // Either value may be null; each present one is handled on its own, pending first
                // and then job.
                if (pending != null) {
                    pending.o();
                }
                p3_2 job = (p3_2) this.secondArg;
                if (job != null) {
                    job.a(null);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 10: {
                z0_2.b(result);
                return ((b1_2) this.firstArg).d((String) this.secondArg);
            }
            default: {
                // Collects the new item plus everything already queued, then hands the batch over.
                z0_2.b(result);
                Object item = this.firstArg;
                n4.r_2 queue = (n4.r_2) this.secondArg;
                // batch is queue.Y itself, not a copy, so additions land in the queue's own deque
                // before queue.T is called with it.
                kotlin.collections.ArrayDeque batch = (kotlin.collections.ArrayDeque) queue.Y;
                batch.addLast(item);
                d7.h_2 channel = (d7.h_2) queue.X;
                // Polls the channel until C returns a d7.n_2. Every other value goes through
                // d7.o_2.a and is appended, so the batch holds item first and then the drained
                // values in order.
                for (Object next = channel.C(); !(next instanceof d7.n_2); next = channel.C()) {
                    d7.o_2.a(next);
                    batch.addLast(next);
                }
                Log.d("CXCP", "PruningProcessingQueue: Pruning " + batch);
                ((kotlin.jvm.functions.Function1) queue.T).invoke(batch);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
