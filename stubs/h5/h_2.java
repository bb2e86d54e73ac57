// Stand-in for the scanner plugin's surface result listener: its kind and the surface it is for.
package h5;

public final class h_2 {
    public final int a;
    public final Object b;

    public h_2(int a, Object b) {
        this.a = a;
        this.b = b;
    }
}
