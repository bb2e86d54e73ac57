// Stand-in for kotlinx.coroutines' CoroutineScope: what a coroutine is launched in.
package b7;

public interface z_2 {
}
