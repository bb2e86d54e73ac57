// Stand-in for CameraX's pruning processing queue: what takes each batch (T), the channel items
// wait in (X) and the batch being made (Y).
package n4;

public final class r_2 {
    public final s6.l_2 T;
    public final d7.h_2 X = new d7.h_2();
    public final g6.i_2 Y = new g6.i_2();

    public r_2(s6.l_2 T) {
        this.T = T;
    }
}
