// Stand-in for Flutter's MethodCall: the method name (U) and its arguments, a map read by g(key).
package o;

import java.util.Map;

public final class m_2 {
    public final Object U;
    public final Object arguments;

    public m_2(String method, Object arguments) {
        this.U = method;
        this.arguments = arguments;
    }

    public Object g(String key) {
        return arguments == null ? null : ((Map) arguments).get(key);
    }
}
