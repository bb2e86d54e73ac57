// Stand-in for Play services' OnFailureListener.
package c4;

public interface f_2 {
    void onFailure(Exception exception);
}
