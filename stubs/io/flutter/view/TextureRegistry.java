// Stand-in for Flutter's TextureRegistry. The engine is a host program: a surface producer here is
// a SurfaceTexture sized as asked, whose Surface it gives out.
package io.flutter.view;

import android.graphics.SurfaceTexture;
import android.view.Surface;

public interface TextureRegistry {
    final class SurfaceProducer {
        private final SurfaceTexture texture = new SurfaceTexture(0);
        private Surface surface;
        public Callback callback;
        public int width;
        public int height;

        public void setCallback(Callback callback) {
            this.callback = callback;
        }

        public void setSize(int width, int height) {
            this.width = width;
            this.height = height;
            texture.setDefaultBufferSize(width, height);
        }

        public Surface getSurface() {
            if (surface == null) {
                surface = new Surface(texture);
            }
            return surface;
        }

        /**
         * This declares no methods, while Flutter's Callback is told when a surface is made and
         * cleaned up.
         */
        public interface Callback {
        }
    }
}
