// Stand-in for androidx.concurrent's Resolver: q is handed the completer of a new future and gives
// a tag for it.
package w0;

public interface j_2 {
    Object q(i_2 completer);
}
