// Stand-in for CameraX's use case output: o_3 is its stream spec.
package y;

public final class x1 {
    public final e0.u0_2 o_3;

    public x1(e0.u0_2 o_3) {
        this.o_3 = o_3;
    }
}
