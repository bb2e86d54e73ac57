// Stand-in for a dependency that a single provider gives.
package t;

public final class e_2 {
}
