// Stand-in for the camera pipe's frame queue: its lock (U), the frames newest first (V), the
// consumer they are kept for (W), and I() that takes the oldest out.
package a3;

import java.util.ArrayDeque;

public final class d {
    public final Object U = new Object();
    public final ArrayDeque V = new ArrayDeque();
    public Object W;

    public d(Object W) {
        this.W = W;
    }

    public Object I() {
        return V.pollLast();
    }
}
