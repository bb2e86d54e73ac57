// Stand-in for a camera pipe job: a(cause) cancels it (null: no cause).
package s;

public interface p3_2 {
    void a(Object cause);
}
