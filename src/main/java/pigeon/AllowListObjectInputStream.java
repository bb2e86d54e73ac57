/*
 * Deserializes object streams but resolves only four class names: String, String array, ArrayList
 * and the list type returned by Arrays.asList. Any other named class makes resolveClass throw
 * ClassNotFoundException before default resolution runs.
 */
package pigeon;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;
import java.util.Set;

public final class AllowListObjectInputStream extends ObjectInputStream {
  @Override
  public final Class resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
    Set allowedClasses = kotlin.collections.SetsKt.setOf("java.util.Arrays$ArrayList", "java.util.ArrayList", "java.lang.String", "[Ljava.lang.String;");
    String className;
    if (desc != null) {
        className = desc.getName();
    } else {
        className = null;
    }
    // A null descriptor gives a null name, which skips the check and goes straight to
    // super.resolveClass.
    if (className != null && !allowedClasses.contains(className)) {
        throw new ClassNotFoundException(className);
    } else {
      return super.resolveClass(desc);
    }
  }

  public AllowListObjectInputStream(InputStream stream) throws IOException {
    super(stream);
  }
}
