package pigeon;

/**
 * How a stored string list is encoded.
 */
public enum j0_2 {
  PLATFORM_ENCODED,
  JSON_ENCODED,
  UNEXPECTED_STRING
}
