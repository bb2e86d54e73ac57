// Stand-in for the scanner plugin's callback that receives a result.
package h5;

public interface f_2 {
    void f(Object result);
}
