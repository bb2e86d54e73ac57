// Stand-in for kotlinx.coroutines' CompletableDeferred: completed once with a value (R), a failure
// (e0) or a cancel (w); its completion handlers run then, or at once when added later.
package b7;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CompletionException;

public class o_2 implements g0_2 {
    private final List<kotlin.jvm.functions.Function1> handlers = new ArrayList<>();
    private boolean done;
    private Object value;
    private Throwable cause;

    public void R(Object value) {
        end(value, null);
    }

    public void e0(Throwable cause) {
        end(null, cause);
    }

    public void w(CancellationException cause) {
        end(null, cause != null ? cause : new CancellationException());
    }

    private void end(Object value, Throwable cause) {
        List<kotlin.jvm.functions.Function1> waiting;
        synchronized (this) {
            if (done) {
                return;
            }
            done = true;
            this.value = value;
            this.cause = cause;
            waiting = new ArrayList<>(handlers);
            handlers.clear();
        }
        for (kotlin.jvm.functions.Function1 handler : waiting) {
            handler.invoke(cause);
        }
    }

    @Override
    public void x(kotlin.jvm.functions.Function1 handler) {
        synchronized (this) {
            if (!done) {
                handlers.add(handler);
                return;
            }
        }
        handler.invoke(cause);
    }

    @Override
    public synchronized Object h() {
        if (!done) {
            throw new IllegalStateException("This job has not completed yet");
        }
        if (cause != null) {
            // A failure comes back wrapped in a CompletionException, unlike kotlinx.coroutines'
            // getCompleted, which rethrows the cause itself.
            throw new CompletionException(cause);
        }
        return value;
    }
}
