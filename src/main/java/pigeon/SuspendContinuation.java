package pigeon;

/** Continuation that resumes the suspend method readEntries of its owner. */
public final class SuspendContinuation extends l6.c_2 {
    public Object result;
    public int label;
    public final SharedPreferencesBackend owner;
    public SuspendContinuation(SharedPreferencesBackend owner, j6.c_2 completion) {
        super(completion);
        this.owner = owner;
    }
    @Override
    public final Object l(Object result) {
        this.result = result;
        // Sets the sign bit of label before re-entering readEntries.
        this.label |= Integer.MIN_VALUE;
        // Passes null as the first argument; readEntries reads its state from this continuation.
        return this.owner.readEntries(null, this);
    }
}
