// Stand-in for CameraX's CameraState, as an observer receives it.
package y;

public final class p1_2 {
}
