// Stand-in for the scanner plugin's host: d0 is its camera controller.
package h5;

public final class t_2 {
    public final n_2 d0;

    public t_2(n_2 d0) {
        this.d0 = d0;
    }
}
