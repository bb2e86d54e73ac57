// Stand-in for the camera pipe's event: a is what it carries.
package r;

public final class c_2 {
    public final Object a;

    public c_2(Object a) {
        this.a = a;
    }
}
