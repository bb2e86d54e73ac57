// Stand-in for CameraX's CameraInternal: release() gives the future that ends when the camera has
// closed (closed, completed by the camera's owner).
package e0;

public final class h0_2 {
    public final j0.h_2 closed = new j0.h_2();

    public f4.a_2 release() {
        return closed;
    }
}
