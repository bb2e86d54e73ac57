// Stand-in for CameraX's forwarding image reader: V counts the frames it is handed (under T), and
// e passes the latest one to its consumer.
package y;

public final class d1_2 {
    public final Object T = new Object();
    public int V;
    private final kotlin.jvm.functions.Function1 consumer;

    public d1_2(kotlin.jvm.functions.Function1 consumer) {
        this.consumer = consumer;
    }

    public void e(e0.k1_2 reader) {
        a1_2 image = reader.acquireLatestImage();
        if (image != null) {
            consumer.invoke(image);
        }
    }
}
