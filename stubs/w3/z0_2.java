// Stand-in for Kotlin's throwOnFailure: a failed result (held as its Throwable) is thrown.
package w3;

public final class z0_2 {
    public static void b(Object result) {
        // Any Throwable counts as failure here; Kotlin's throwOnFailure looks for its
        // Result.Failure wrapper.
        if (result instanceof Throwable) {
            throw z0_2.<RuntimeException>rethrow((Throwable) result);
        }
    }

    @SuppressWarnings("unchecked")
    private static <E extends Throwable> E rethrow(Throwable thrown) throws E {
        throw (E) thrown;
    }
}
