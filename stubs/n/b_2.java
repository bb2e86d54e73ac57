// Stand-in for the other dependency that a provider pairs.
package n;

public final class b_2 {
}
