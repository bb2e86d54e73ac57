/*
 * Turns three kinds of completion callback into one single-argument Kotlin function, and kind
 * decides how the three stored objects are cast when invoke runs. Kind 0 passes a task's outcome
 * to a job and a consumer. Kind 1 acts on one error code by launching y0_2. Any other kind calls
 * registry.k with a y.v_2 instance and a value built from an Android Context.
 */
package app.bridge;

import android.content.Context;

import java.util.concurrent.CancellationException;

import o.a1_2;
import o.l1_2;
import o.x0_2;
import o.y0_2;

/**
 * kind chooses how source, context and extra are cast in invoke.
 */
public final class CallbackAdapter implements kotlin.jvm.functions.Function1 {
    /**
     * Picks the branch of invoke. The four-argument constructor sets 1, and the other one takes it
     * from the caller.
     */
    public final int kind;
    public final Object source;
    public final Object context;
    public final Object extra;

    /**
     * Builds a kind-1 adapter. owner goes into context and listener into extra, the two fields
     * that case 1 reads.
     */
    public CallbackAdapter(a1_2 owner, b7.g0_2 task, x0_2 state, l1_2 listener) {
        this.kind = 1;
        this.context = owner;
        this.source = task;
        this.extra = listener;
    }

    @Override
    public final Object invoke(Object input) {
        switch (this.kind) {
            case 0: {
                b7.g0_2 task = (b7.g0_2) this.source;
                b7.o_2 job = (b7.o_2) this.context;
                b7.u_2 consumer = (b7.u_2) this.extra;
                // For kind 0, input is the failure cause, and null means success.
                Throwable cause = (Throwable) input;
                // A cancellation is passed on through w, and any other failure through e0. Success
                // hands task.h() to consumer before job completes with Unit.
                if (cause != null) {
                    if (cause instanceof CancellationException) {
                        job.w((CancellationException) cause);
                    } else {
                        job.e0(cause);
                    }
                } else {
                    consumer.f(task.h());
                    job.R(kotlin.Unit.INSTANCE);
                }

                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                a1_2 owner = (a1_2) this.context;
                l1_2 listener = (l1_2) this.extra;
                Throwable cause = (Throwable) input;
                // Only an error with code 3 is handled here.
                if (!(cause instanceof y.t0_2) || ((y.t0_2) cause).T != 3) {
                    throw null;
                }

                // y0_2 is built from owner and listener and handed to b7.d0_2.p together with
                // owner.b.e. The null and 3 arguments are passed on as they are.
                b7.d0_2.p(owner.b.e, null, new y0_2(owner, listener, null, null), 3);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                d5.a_2 registry = (d5.a_2) this.source;
                y.v_2 cameraX = (y.v_2) this.context;
                Context appContext = (Context) this.extra;
                // Here input can only be a Void, so the value returned is always null.
                Void unused = (Void) input;
                registry.k(cameraX, h0.f_2.a(appContext));
                return unused;
            }
        }
    }

    /**
     * What each field means depends on kind, as read in invoke. If kind does not match the
     * argument types, invoke throws ClassCastException.
     */
    public CallbackAdapter(Object source, Object context, Object extra, int kind) {
        this.kind = kind;
        this.source = source;
        this.context = context;
        this.extra = extra;
    }
}
