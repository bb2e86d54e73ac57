// Stand-in for CameraX's StreamSpec: its expected frame rate range (a()) and its mode (c, -1 when
// unset).
package e0;

import android.util.Range;

public final class u0_2 {
    private final Range<Integer> frameRate;
    public final int c;

    public u0_2(Range<Integer> frameRate, int c) {
        this.frameRate = frameRate;
        this.c = c;
    }

    public Range a() {
        return frameRate;
    }
}
