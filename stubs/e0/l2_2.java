// Stand-in for CameraX's surface option (stream use case).
package e0;

public class l2_2 {
}
