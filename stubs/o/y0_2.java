// Stand-in for the camera pipe's recovery block, launched on camera error 3: the session's last
// 3A parameters are submitted again.
package o;

public final class y0_2 extends l6.g_2 implements kotlin.jvm.functions.Function2 {
    public final a1_2 owner;
    public final l1_2 session;

    public y0_2(a1_2 owner, l1_2 session, Object unused, j6.c_2 completion) {
        super(2, completion);
        this.owner = owner;
        this.session = session;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((y0_2) i((j6.c_2) completion, scope)).l(kotlin.Unit.INSTANCE);
    }

    @Override
    public j6.c_2 i(j6.c_2 completion, Object scope) {
        return new y0_2(owner, session, null, completion);
    }

    @Override
    public Object l(Object result) {
        w3.z0_2.b(result);
        if (!session.a.isEmpty()) {
            session.i(session.a.get(session.a.size() - 1), k1_2.DEFAULT, j1.b);
        }
        return kotlin.Unit.INSTANCE;
    }
}
