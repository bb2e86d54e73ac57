// Stand-in for Flutter's KeyEventChannel: its EventResponseHandler is told whether the framework
// took the key.
package io.flutter.embedding.engine.systemchannels;

public final class KeyEventChannel {
    public interface EventResponseHandler {
        void onFrameworkResponse(boolean isEventHandled);
    }
}
