package app.bridge;

/**
 * The camera pipe's frame reader: c is the queue that settled frames are kept in.
 */
public final class s0_2 {
    public final a3.d c;

    public s0_2(a3.d c) {
        this.c = c;
    }
}
