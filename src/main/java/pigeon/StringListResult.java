/*
 * Value type whose equality, hash code and string form all use the JSON text and the result type.
 */
package pigeon;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

/**
 * A JSON-encoded string list value together with its result type.
 */
public final class StringListResult {
  public final String jsonEncodedValue;

  public final StringListLookupResultType type;

  public StringListResult(String jsonEncodedValue, StringListLookupResultType type) {
    this.jsonEncodedValue = jsonEncodedValue;
    this.type = type;
  }


  @Override
  public final boolean equals(Object o) {
    // Only the exact class compares equal; null or any other type yields false.
    if (o == null || !o.getClass().equals(StringListResult.class)) {
      return false;
    }
    if (this == o) {
      return true;
    } else {
      StringListResult other = (StringListResult) o;
      // Both fields compare with Intrinsics.areEqual, so two nulls count as a match.
      return Intrinsics.areEqual(jsonEncodedValue, other.jsonEncodedValue) && Intrinsics.areEqual(type, other.type);
    }
  }


  @Override
  public final int hashCode() {
    // Same multiply-by-31 scheme seeded with the class hash; a null field adds 0.
    int result = StringListResult.class.hashCode();
    result = 31 * result + Objects.hashCode(jsonEncodedValue);
    result = 31 * result + Objects.hashCode(type);
    return result;
  }



  @Override
  public final String toString() {
    return "StringListResult(jsonEncodedValue=" + this.jsonEncodedValue + ", type=" + this.type + ")";
  }


}
