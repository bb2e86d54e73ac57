// Stand-in for kotlinx.coroutines' Job: x runs its handler once the job ends, with the cause or null.
package b7;

public interface p1_2 {
    void x(kotlin.jvm.functions.Function1 handler);
}
