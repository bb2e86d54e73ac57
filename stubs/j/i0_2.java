// Stand-in for the camera pipe's stream config listener: its outputs' session config, built on
// first use (e the builder, f the config), and a(failure) that keeps the failure it is told of.
package j;

import java.util.Set;

public final class i0_2 {
    public final f6.j_2 e;
    public final f6.j_2 f;
    public e0.a1_2 failure;

    public i0_2(Set outputs, boolean validating) {
        this.e = new f6.j_2(() -> {
            e0.h2_2 builder = new e0.h2_2();
            for (Object output : outputs) {
                builder.a(((y.x1) output).o_3);
            }
            return builder;
        });
        this.f = new f6.j_2(() -> ((e0.h2_2) e.getValue()).b());
    }

    public void a(e0.a1_2 failure) {
        this.failure = failure;
    }
}
