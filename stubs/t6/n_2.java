// Stand-in for Kotlin's Ref.LongRef: a long that a lambda shares.
package t6;

public final class n_2 {
    public long T;
}
