// Stand-in for Kotlin's Lazy: a value made on first use, once; a() tells whether it is made yet.
package f6;

import java.util.function.Supplier;

public final class j_2 {
    private Supplier<?> maker;
    private Object value;

    public j_2(Supplier<?> maker) {
        this.maker = maker;
    }

    public synchronized boolean a() {
        return maker == null;
    }

    public synchronized Object getValue() {
        if (maker != null) {
            value = maker.get();
            maker = null;
        }
        return value;
    }
}
