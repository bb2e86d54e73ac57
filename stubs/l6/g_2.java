// Stand-in for Kotlin's SuspendLambda: a suspend function body of the given arity; i makes the
// instance that runs one call.
package l6;

public abstract class g_2 extends c_2 {
    public final int arity;

    public g_2(int arity, j6.c_2 completion) {
        super(completion);
        this.arity = arity;
    }

    public abstract j6.c_2 i(j6.c_2 completion, Object argument);
}
