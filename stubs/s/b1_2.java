// Stand-in for the camera pipe's lookup by name: d(name) gives what is kept under it.
package s;

public interface b1_2 {
    Object d(String name);
}
