// Stand-in for a bound CameraX camera: m() gives its control, or null when it has none.
package u0;

public final class b_2 {
    private final e0.e0_2 control;

    public b_2(e0.e0_2 control) {
        this.control = control;
    }

    public e0.e0_2 m() {
        return control;
    }
}
