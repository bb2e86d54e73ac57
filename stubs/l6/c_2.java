// Stand-in for Kotlin's ContinuationImpl: a continuation that runs its body l with the result it is
// resumed with, and keeps the continuation it completes.
package l6;

public abstract class c_2 implements j6.c_2 {
    public final j6.c_2 completion;

    public c_2(j6.c_2 completion) {
        this.completion = completion;
    }

    public abstract Object l(Object result);
}
