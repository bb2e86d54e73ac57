/*
 * Holds the a3.d given at construction in the public final field queue.
 */
package app.bridge;

/**
 * The camera pipe's frame reader: queue is where settled frames are kept.
 */
public final class FrameReader {
    public final a3.d queue;

    public FrameReader(a3.d queue) {
        this.queue = queue;
    }
}
