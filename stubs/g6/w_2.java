// Stand-in for Kotlin's mapOf(vararg pairs): the pairs as a map, in their order.
package g6;

import java.util.LinkedHashMap;
import java.util.Map;

public final class w_2 {
    public static Map c(f6.f_2[] pairs) {
        Map map = new LinkedHashMap();
        for (f6.f_2 pair : pairs) {
            map.put(pair.a, pair.b);
        }
        return map;
    }
}
