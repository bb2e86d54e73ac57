// Stand-in for CameraX's SurfaceConfig.ConfigSize.
package e0;

public enum n2_2 {
    PREVIEW, RECORD, MAXIMUM
}
