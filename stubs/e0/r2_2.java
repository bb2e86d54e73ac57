// Stand-in for CameraX's default surface option; e is the one instance.
package e0;

public final class r2_2 extends l2_2 {
    public static final r2_2 e = new r2_2();
}
