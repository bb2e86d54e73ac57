// Stand-in for the camera pipe's capture session: i applies each 3A parameter map submitted,
// keeping them in order (a); a closed session refuses them.
package o;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class l1_2 {
    public final List<Map> a = new ArrayList<>();
    public boolean closed;

    public b7.g0_2 i(Map parameters, k1_2 type, j1 trigger) {
        if (closed) {
            throw new IllegalStateException("Capture session is closed");
        }
        a.add(parameters);
        b7.o_2 submission = new b7.o_2();
        submission.R(parameters);
        return submission;
    }
}
