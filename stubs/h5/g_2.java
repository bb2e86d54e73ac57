// Stand-in for the scanner plugin's other callback that receives a result.
package h5;

public interface g_2 {
    void f(Object result);
}
