/*
 * Carries a single int, version, fixed once the constructor sets it.
 */
package app.counter;

/**
 * A versioned state of the counter's store.
 */
public class VersionedState {
    public final int version;

    public VersionedState(int version) {
        this.version = version;
    }
}
