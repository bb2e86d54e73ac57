// Stand-in for CameraX's OperationCanceledException.
package e0;

public final class z0_2 extends Exception {
    public z0_2(String message) {
        super(message);
    }
}
