// Stand-in for CameraX's validating session config builder: of the stream specs added (a), the one
// asking the highest frame rate makes the config (b); c() holds once one was added.
package e0;

public final class h2_2 {
    private u0_2 spec;

    public void a(u0_2 added) {
        if (spec == null || added.a().getUpper().compareTo(spec.a().getUpper()) > 0) {
            spec = added;
        }
    }

    public boolean c() {
        return spec != null;
    }

    public i2_2 b() {
        return new i2_2(spec);
    }
}
