// Stand-in for CameraX's CameraControl.
package e0;

public interface e0_2 {
}
