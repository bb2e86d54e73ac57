// Stand-in for Flutter's MethodCallHandler: answers one method call through its result.
package x5;

public interface n_2 {
    void f(o.m_2 call, d5.c_2 result);
}
