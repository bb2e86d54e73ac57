// Stand-in for CameraX's SessionConfig: g is its stream spec.
package e0;

public final class i2_2 {
    public final u0_2 g;

    public i2_2(u0_2 g) {
        this.g = g;
    }
}
