/*
 * getStringResult picks one of these from a stored string's prefix.
 */
package pigeon;

/**
 * How a stored string list is encoded.
 */
public enum StringListLookupResultType {
  PLATFORM_ENCODED,
  JSON_ENCODED,
  UNEXPECTED_STRING
}
