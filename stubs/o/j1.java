// Stand-in for the camera pipe's 3A trigger; b is the plain one.
package o;

public final class j1 {
    public static final j1 b = new j1();
}
