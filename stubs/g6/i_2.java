// Stand-in for Kotlin's ArrayDeque, handing on to the JDK's.
package g6;

import java.util.ArrayDeque;

public final class i_2 extends ArrayDeque {
}
