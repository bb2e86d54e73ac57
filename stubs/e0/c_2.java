// Stand-in for CameraX's camera control: h(ratio) sets the zoom ratio the camera uses.
package e0;

public final class c_2 implements e0_2 {
    public float zoomRatio = 1f;

    public void h(float ratio) {
        zoomRatio = ratio;
    }
}
