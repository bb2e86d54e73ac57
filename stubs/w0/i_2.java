// Stand-in for androidx.concurrent's Completer: it settles the future it was made for.
package w0;

import java.util.concurrent.CompletableFuture;

public final class i_2 {
    private final CompletableFuture<Object> future;

    public i_2(CompletableFuture<Object> future) {
        this.future = future;
    }

    /**
     * This returns nothing, while androidx's set returns whether it settled the future.
     */
    public void a(Object value) {
        future.complete(value);
    }

    public void c(Throwable error) {
        future.completeExceptionally(error);
    }
}
