// Stand-in for the scanner plugin's "no camera" error.
package h5;

public final class z_2 extends Exception {
    public z_2() {
        super("No camera is bound");
    }
}
