// Stand-in for a Kotlin lambda class: kind 2 settles a completer from a job's end cause; any other
// kind gives the result of the function it holds as a done future.
package g6;

public final class a_2 implements s6.l_2 {
    public final int a;
    public final Object b;

    public a_2(int a, Object b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public Object f(Object input) {
        if (a != 2) {
            return new j0.h_2(((s6.l_2) b).f(input));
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
