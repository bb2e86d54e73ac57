// Stand-in for Guava's ListenableFuture: a(executor, listener) runs the listener once it is done.
package f4;

import java.util.concurrent.Executor;

public interface a_2 {
    void a(Executor executor, Runnable listener);
}
