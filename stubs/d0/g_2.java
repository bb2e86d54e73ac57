// Stand-in for Flutter's key event responder: c(handled) tells whether the framework took the key.
package d0;

public interface g_2 {
    void c(boolean handled);
}
