// Stand-in for a Dagger switching provider of one dependency: get() gives that dependency.
package f1;

public final class g_2 implements f5.b_2 {
    public final int id;
    public final Object source;

    public g_2(int id, Object source) {
        this.id = id;
        this.source = source;
    }

    @Override
    public Object get() {
        return source;
    }
}
