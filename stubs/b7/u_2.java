// Stand-in for the consumer a finished task's value is handed to.
package b7;

public interface u_2 {
    void f(Object value);
}
