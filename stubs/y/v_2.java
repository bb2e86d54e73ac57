// Stand-in for CameraX: its scheduler (n), its display state made on first use (o), its camera
// repository (a) and the executor its shutdown ends on (d).
package y;

import java.util.concurrent.Executor;
import java.util.function.Supplier;

public final class v_2 {
    public final Scheduler n = new Scheduler();
    public final kotlin.Lazy o;
    public final e0.p0_2 a = new e0.p0_2();
    public final Executor d;

    public v_2(Supplier<m1_2> displayState, Executor d) {
        this.o = kotlin.LazyKt.lazy(() -> displayState.get());
        this.d = d;
    }

    public static final class Scheduler {
        public boolean stopped;

        public void f() {
            stopped = true;
        }
    }
}
