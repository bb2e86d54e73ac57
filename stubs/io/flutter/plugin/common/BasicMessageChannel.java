// Stand-in for Flutter's BasicMessageChannel: its Reply receives the other side's reply.
package io.flutter.plugin.common;

public final class BasicMessageChannel {
    public interface Reply {
        void reply(Object reply);
    }
}
