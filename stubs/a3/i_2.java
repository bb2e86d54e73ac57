// Stand-in for the camera plugin's surface producer callback: its kind and the request it serves.
package a3;

import io.flutter.view.TextureRegistry;

public final class i_2 implements TextureRegistry.SurfaceProducer.Callback {
    public final int a;
    public final Object b;

    public i_2(int a, Object b) {
        this.a = a;
        this.b = b;
    }
}
