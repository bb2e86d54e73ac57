// Stand-in for Play services' OnSuccessListener.
package c4;

public interface g_2 {
    void e(Object result);
}
