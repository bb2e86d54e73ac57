// Stand-in for a dependency that a provider pairs.
package n;

public final class a_2 {
}
