package pigeon;

import w3.g0_2;

/**
 * A JSON-encoded string list value together with its result type.
 */
public final class StringListResult {
  /**
   * Kept as encoded text; this class does not decode it.
   */
  public final String jsonEncodedValue;

  public final StringListLookupResultType type;

  public StringListResult(String jsonEncodedValue, StringListLookupResultType type) {
    this.jsonEncodedValue = jsonEncodedValue;
    this.type = type;
  }


  /**
   * Equality and hashCode both cover the encoded value and the type, and the exact class must
   * match.
   */
  @java.lang.Override
  public final boolean equals(Object o) {
    if (o == null || !o.getClass().equals(StringListResult.class)) {
      return false;
    }
    if (this == o) {
      return true;
    } else {
      StringListResult other = (StringListResult) o;
      return g0_2.a(jsonEncodedValue, other.jsonEncodedValue) && g0_2.a(type, other.type);
    }
  }


  @java.lang.Override
  public final int hashCode() {
    // Seeded with the class hash, then each field folded in with the multiplier 31.
    int result = StringListResult.class.hashCode();
    result = 31 * result + g0_2.b(jsonEncodedValue);
    result = 31 * result + g0_2.b(type);
    return result;
  }



  @java.lang.Override
  public final java.lang.String toString() {
    return "StringListResult(jsonEncodedValue=" + this.jsonEncodedValue + ", type=" + this.type + ")";
  }


}
