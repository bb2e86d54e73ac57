// Stand-in for CameraX's release steps: kind 6 ends one camera's release (the last one settles the
// repository's deinit), kind 29 ends the CameraX shutdown.
package b1;

public final class l_2 implements Runnable {
    public final int a;
    public final Object b;
    public final Object c;

    public l_2(int a, Object b, Object c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    @Override
    public void run() {
        if (a == 29) {
            ((w0.i_2) c).a(null);
            return;
        }
        e0.p0_2 repository = (e0.p0_2) b;
        synchronized (repository.a) {
            repository.c.remove(c);
            if (repository.c.isEmpty() && repository.e != null) {
                repository.e.a(null);
                repository.e = null;
                repository.d = null;
            }
        }
    }
}
