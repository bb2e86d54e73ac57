// Stand-in for Kotlin's toList(): a copy of the collection as a list.
package g6;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class l_2 {
    public static List v(Collection items) {
        return new ArrayList(items);
    }
}
