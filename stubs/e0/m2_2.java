// Stand-in for CameraX's SurfaceCombination: a group of surface requirements; a adds one.
package e0;

import java.util.ArrayList;

public final class m2_2 extends ArrayList<Object> {
    public void a(Object requirement) {
        add(requirement);
    }
}
