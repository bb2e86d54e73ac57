// Stand-in for a Kotlin lambda class: kind 2 settles a completer from a job's end cause; any other
// kind gives the result of the function it holds as a done future.
package g6;

public final class a_2 implements kotlin.jvm.functions.Function1 {
    public final int a;
    public final Object b;

    public a_2(int a, Object b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public Object invoke(Object input) {
        if (a != 2) {
            return new j0.h_2(((kotlin.jvm.functions.Function1) b).invoke(input));
        }
        w0.i_2 completer = (w0.i_2) b;
        if (input == null) {
            completer.a(null);
        } else {
            completer.c((Throwable) input);
        }
        return kotlin.Unit.INSTANCE;
    }
}
