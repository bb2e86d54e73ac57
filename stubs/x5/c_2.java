// Stand-in for Flutter's BasicMessageChannel.Reply: d receives the other side's reply.
package x5;

public interface c_2 {
    void d(Object reply);
}
