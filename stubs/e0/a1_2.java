// Stand-in for the camera pipe's camera failure.
package e0;

public final class a1_2 extends Exception {
    public a1_2(String message) {
        super(message);
    }
}
