package app.graphql.schema

/**
 * Checks the raw [rawValue] against known enum values and returns
 * it if a match is found. If not it will return an [UNKNOWN] value.
 */
public fun ConflictTimeouts.Companion.fromRawValue(rawValue: String): ConflictTimeouts {
  // Exact, case-sensitive match; the first constant whose rawValue equals the input wins.
  for (value in ConflictTimeouts.values()) {
    if (value.rawValue == rawValue) {
      return value
    }
  }

  // No known value matched the raw value
  return ConflictTimeouts.UNKNOWN
}
