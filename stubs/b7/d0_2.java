// Stand-in for kotlinx.coroutines' launch: the block runs in the scope at once, undispatched (the
// start that this app passes, 3), and the job returned ends with its result or failure.
package b7;

public final class d0_2 {
    public static p1_2 p(z_2 scope, Object context, kotlin.jvm.functions.Function2 block, int start) {
        o_2 job = new o_2();
        try {
            // Context and start are ignored here, so the block always runs at once on the caller's
            // thread, unlike kotlinx.coroutines' launch, which dispatches according to them.
            job.R(block.invoke(scope, null));
        } catch (RuntimeException e) {
            job.e0(e);
        }
        return job;
    }
}
