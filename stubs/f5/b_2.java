// Stand-in for javax.inject's Provider: get() gives an instance.
package f5;

public interface b_2 {
    Object get();
}
