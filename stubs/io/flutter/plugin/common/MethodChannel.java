// Stand-in for Flutter's MethodChannel. The Flutter engine is a host program, so the Dart side is
// played by whoever looks the channel up by name: it calls the platform's handler, and receives
// what invokeMethod sends through its own handler, dartSide.
package io.flutter.plugin.common;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class MethodChannel {
    public static final Map<String, MethodChannel> byName = new ConcurrentHashMap<>();
    public x5.n_2 handler;
    public x5.n_2 dartSide;

    public MethodChannel(String name) {
        byName.put(name, this);
    }

    public void setMethodCallHandler(x5.n_2 handler) {
        this.handler = handler;
    }

    public void invokeMethod(String method, Object arguments) {
        if (dartSide != null) {
            dartSide.f(new o.m_2(method, arguments), null);
        }
    }
}
