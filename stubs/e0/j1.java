// Stand-in for CameraX's Preview.SurfaceProvider.
package e0;

public interface j1 {
    void c(y.t1_2 request);
}
