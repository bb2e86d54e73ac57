// Stand-in for Flutter's MethodChannel. The Flutter engine is a host program, so the Dart side is
// played by whoever looks the channel up by name: it calls the platform's handler, and receives
// what invokeMethod sends through its own handler, dartSide.
package io.flutter.plugin.common;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class MethodChannel {
    public static final Map<String, MethodChannel> byName = new ConcurrentHashMap<>();
    public MethodCallHandler handler;
    public MethodCallHandler dartSide;

    public MethodChannel(String name) {
        byName.put(name, this);
    }

    public void setMethodCallHandler(MethodCallHandler handler) {
        this.handler = handler;
    }

    public void invokeMethod(String method, Object arguments) {
        if (dartSide != null) {
            // The call runs at once on this thread with a null Result, unlike Flutter, which sends
            // it to Dart without waiting.
            dartSide.onMethodCall(new MethodCall(method, arguments), null);
        }
    }

    // Answers one method call through its result.
    public interface MethodCallHandler {
        void onMethodCall(MethodCall call, Result result);
    }

    // success(value) answers, notImplemented() says the method is not implemented.
    public interface Result {
        void success(Object result);

        void notImplemented();
    }
}
