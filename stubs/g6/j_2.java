// Stand-in for Kotlin's setOf(vararg items): the items as a set.
package g6;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;

public final class j_2 {
    public static Set i(Object[] items) {
        return new LinkedHashSet(Arrays.asList(items));
    }
}
