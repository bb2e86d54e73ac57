// Stand-in for the camera pipe's listener list: e holds the listeners an event goes to.
package s;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class v_2 {
    public final List<h1_2> e = new CopyOnWriteArrayList<>();
}
