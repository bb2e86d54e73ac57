// Stand-in for Flutter's MethodChannel.Result: d(value) answers, b() says the method is not
// implemented.
package d5;

public interface c_2 {
    void d(Object value);

    void b();
}
