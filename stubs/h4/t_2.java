// Stand-in for the errors of the closing helpers: a() for a resource of no kind they close, m() for
// a resource that is already there.
package h4;

public final class t_2 {
    public static void a() {
        throw new IllegalArgumentException("Resource of a kind that cannot be closed");
    }

    public static void m() {
        throw new IllegalStateException("Resource is already set");
    }
}
