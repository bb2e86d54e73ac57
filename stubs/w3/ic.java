// Stand-in for androidx.concurrent's getFuture: a new future whose completer the resolver receives;
// a resolver that throws fails it.
package w3;

public final class ic {
    public static f4.a_2 a(w0.j_2 resolver) {
        j0.h_2 future = new j0.h_2();
        try {
            // The tag the resolver gives is dropped here; androidx keeps it for toString.
            resolver.q(new w0.i_2(future));
        } catch (RuntimeException e) {
            future.completeExceptionally(e);
        }
        return future;
    }
}
