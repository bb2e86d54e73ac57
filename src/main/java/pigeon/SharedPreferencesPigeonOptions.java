/*
 * Value type whose equality, hash code and string form are all built from its two fields.
 */
package pigeon;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

/**
 * Options that select the preferences file and whether the data store backend is used.
 */
public final class SharedPreferencesPigeonOptions {
  public final String fileName;

  public final boolean useDataStore;

  public SharedPreferencesPigeonOptions(String fileName, boolean useDataStore) {
    this.fileName = fileName;
    this.useDataStore = useDataStore;
  }


  @Override
  public final boolean equals(Object o) {
    // Requires the exact class, so null or any other type yields false before the identity check.
    if (o == null || !o.getClass().equals(SharedPreferencesPigeonOptions.class)) {
      return false;
    }
    if (this == o) {
      return true;
    } else {
      SharedPreferencesPigeonOptions other = (SharedPreferencesPigeonOptions) o;
      // Intrinsics.areEqual counts two null file names as equal; useDataStore is boxed for the
      // call.
      return Intrinsics.areEqual(fileName, other.fileName) && Intrinsics.areEqual(useDataStore, other.useDataStore);
    }
  }


  @Override
  public final int hashCode() {
    // Starts from the class's hash code and folds in each field times 31; a null fileName
    // contributes 0.
    int result = SharedPreferencesPigeonOptions.class.hashCode();
    result = 31 * result + Objects.hashCode(fileName);
    result = 31 * result + Objects.hashCode(useDataStore);
    return result;
  }



  @Override
  public final String toString() {
    return "SharedPreferencesPigeonOptions(fileName=" + this.fileName + ", useDataStore=" + this.useDataStore + ")";
  }


}
