// Stand-in for the preferences store's MutablePreferences: the entries being edited (a); once the
// store has them (frozen), b() refuses any change.
package q1;

import java.util.LinkedHashMap;
import java.util.Map;

public final class b_2 {
    public final Map a = new LinkedHashMap();
    public boolean frozen;

    public void b() {
        if (frozen) {
            throw new IllegalStateException("Preferences may not change once stored");
        }
    }
}
