// Stand-in for the camera pipe's stream config listener: its outputs' session config, built on
// first use (e the builder, f the config), and a(failure) that keeps the failure it is told of.
package j;

import java.util.Set;

public final class i0_2 {
    public final kotlin.Lazy e;
    public final kotlin.Lazy f;
    public e0.a1_2 failure;

    public i0_2(Set outputs, boolean validating) {
        this.e = kotlin.LazyKt.lazy(() -> {
            e0.h2_2 builder = new e0.h2_2();
            for (Object output : outputs) {
                builder.a(((y.x1) output).o_3);
            }
            return builder;
        });
        this.f = kotlin.LazyKt.lazy(() -> ((e0.h2_2) e.getValue()).b());
    }

    public void a(e0.a1_2 failure) {
        this.failure = failure;
    }
}
