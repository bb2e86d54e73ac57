// Stand-in for CameraX's CameraIdentifier factory: a blank system id is refused.
package w3;

public final class bd {
    public static y.p_2 a(String cameraId, Object lensFacing, Object compatibilityId) {
        if (cameraId.trim().isEmpty()) {
            throw new IllegalArgumentException("Blank camera id");
        }
        return new y.p_2(cameraId);
    }
}
