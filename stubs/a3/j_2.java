// Stand-in for a Dagger switching provider of two dependencies: each get() makes a new pair of them.
package a3;

public final class j_2 implements f5.b_2 {
    public final int id;
    public final int arity;
    public final Object first;
    public final Object second;

    public j_2(int id, int arity, Object first, Object second) {
        this.id = id;
        this.arity = arity;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object get() {
        return new kotlin.Pair(first, second);
    }
}
