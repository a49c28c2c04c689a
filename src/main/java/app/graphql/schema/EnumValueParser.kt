package app.graphql.schema

/**
 * Checks the raw [rawValue] against known enum values and returns
 * it if a match is found. If not it will return an [UNKNOWN] value.
 */
public fun RawEnumValue.Companion.fromRawValue(rawValue: String): RawEnumValue {
  // Exact, case-sensitive match; the first constant whose rawValue equals the input wins.
  for (value in RawEnumValue.values()) {
    if (value.rawValue == rawValue) {
      return value
    }
  }

  // No known value matched the raw value
  return RawEnumValue.UNKNOWN
}
