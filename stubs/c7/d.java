// Stand-in for the camera pipe's 3A submission handler (kind 5, the one this app uses): when the
// submission ends, its stages leave the state's list and complete, or fail with its cause.
package c7;

import java.util.List;

public final class d implements kotlin.jvm.functions.Function1 {
    public final int a;
    public final Object b;
    public final Object c;

    public d(int a, Object b, Object c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    @Override
    public Object invoke(Object cause) {
        List stages = (List) b;
        o.w0_2 state = (o.w0_2) c;
        synchronized (state.d) {
            state.f.removeAll(stages);
        }
        for (Object stage : stages) {
            if (cause == null) {
                ((b7.o_2) stage).R(kotlin.Unit.INSTANCE);
            } else {
                ((b7.o_2) stage).e0((Throwable) cause);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
