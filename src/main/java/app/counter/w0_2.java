package app.counter;

/**
 * A versioned state of the counter's store: a is its version.
 */
public class w0_2 {
    public final int a;

    public w0_2(int a) {
        this.a = a;
    }
}
