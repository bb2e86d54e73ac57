// Stand-in for Kotlin's Intrinsics equality and hash helpers, null-safe.
package w3;

import java.util.Objects;

public final class g0_2 {
    public static boolean a(Object first, Object second) {
        return Objects.equals(first, second);
    }

    public static int b(Object value) {
        return Objects.hashCode(value);
    }
}
