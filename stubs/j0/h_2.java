// Stand-in for a listenable future, handing on to the JDK's CompletableFuture; V is one already done.
package j0;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;

public class h_2 extends CompletableFuture<Object> implements f4.a_2 {
    public static final h_2 V = new h_2(null);

    public h_2() {
    }

    public h_2(Object value) {
        complete(value);
    }

    @Override
    public void a(Executor executor, Runnable listener) {
        whenCompleteAsync((value, error) -> listener.run(), executor);
    }
}
