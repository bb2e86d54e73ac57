// Stand-in for CameraX's ImageInfo.
package y;

public interface u0_2 {
}
