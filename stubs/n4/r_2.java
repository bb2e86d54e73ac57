// Stand-in for CameraX's pruning processing queue: what takes each batch (T), the channel items
// wait in (X) and the batch being made (Y).
package n4;

public final class r_2 {
    public final kotlin.jvm.functions.Function1 T;
    public final d7.h_2 X = new d7.h_2();
    public final kotlin.collections.ArrayDeque Y = new kotlin.collections.ArrayDeque();

    public r_2(kotlin.jvm.functions.Function1 T) {
        this.T = T;
    }
}
