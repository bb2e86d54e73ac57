// Stand-in for CameraX's directExecutor: runs each task at once, on the calling thread.
package w3;

import java.util.concurrent.Executor;

public final class i9 {
    private static final Executor DIRECT = Runnable::run;

    public static Executor a() {
        return DIRECT;
    }
}
