// Stand-in for kotlinx.coroutines' Channel: items queue up; C() polls one, or gives d7.n_2.a when
// there is none.
package d7;

import java.util.concurrent.ConcurrentLinkedQueue;

public final class h_2 extends ConcurrentLinkedQueue {
    public Object C() {
        Object next = poll();
        return next != null ? next : n_2.a;
    }
}
