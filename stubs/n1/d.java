// Stand-in for a versioned state of the counter's store: one app.counter.VersionedState kind.
package n1;

public final class d extends app.counter.VersionedState {
    public d(int version) {
        super(version);
    }
}
