// Stand-in for CameraX's ImageProxy: a frame with its info, closed when done with.
package y;

public interface a1_2 {
    u0_2 i();

    void close();
}
