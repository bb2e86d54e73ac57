// Stand-in for CameraX's ImageReaderProxy: gives the latest frame, or null when none is waiting.
package e0;

public interface k1_2 {
    y.a1_2 acquireLatestImage();
}
