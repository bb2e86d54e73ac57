// Stand-in for the camera pipe's camera controller: b is its graph, whose scope (e) runs its work.
package o;

public final class a1_2 {
    public final Graph b;

    public a1_2(b7.z_2 scope) {
        this.b = new Graph(scope);
    }

    public static final class Graph {
        public final b7.z_2 e;

        public Graph(b7.z_2 e) {
            this.e = e;
        }
    }
}
