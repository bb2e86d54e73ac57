// Stand-in for CameraX's OnImageAvailableListener.
package y;

public interface g1_2 {
    void a(e0.k1_2 reader);
}
