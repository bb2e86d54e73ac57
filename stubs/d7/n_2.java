// Stand-in for kotlinx.coroutines' failed ChannelResult: what a poll of an empty channel gives.
package d7;

public final class n_2 {
    public static final n_2 a = new n_2();
}
