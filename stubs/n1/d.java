// Stand-in for a versioned state of the counter's store: one app.counter.w0_2 kind.
package n1;

public final class d extends app.counter.w0_2 {
    public d(int version) {
        super(version);
    }
}
