// Stand-in for CameraX's SurfaceConfig.ConfigType.
package e0;

public enum p2_2 {
    PRIV, YUV, JPEG
}
