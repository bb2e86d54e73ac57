// Stand-in for a value kept by class in a map.
package w3;

public final class q_2 {
}
