// Stand-in for the scanner plugin's camera controller: h is the bound camera, null when none is.
package h5;

public final class n_2 {
    public u0.b_2 h;
}
