// Stand-in for Dagger's DoubleCheck.provider: the provider's instance is made once and kept.
package f5;

public final class a_2 {
    public static b_2 a(Object delegate) {
        b_2 source = (b_2) delegate;
        return new b_2() {
            private Object instance;

            @Override
            public synchronized Object get() {
                // A null instance is made again on each get, unlike Dagger's DoubleCheck, which
                // keeps it.
                if (instance == null) {
                    instance = source.get();
                }
                return instance;
            }
        };
    }
}
