// Stand-in for kotlinx.coroutines' ChannelResult.getOrThrow: a failed result is no value.
package d7;

public final class o_2 {
    public static Object a(Object result) {
        if (result instanceof n_2) {
            throw new IllegalStateException("Trying to call 'getOrThrow' on a failed channel result");
        }
        return result;
    }
}
