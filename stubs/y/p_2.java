// Stand-in for CameraX's CameraIdentifier: a camera's system id.
package y;

public final class p_2 {
    public final String a;

    public p_2(String a) {
        this.a = a;
    }

    @Override
    public String toString() {
        return "CameraIdentifier{" + a + "}";
    }
}
