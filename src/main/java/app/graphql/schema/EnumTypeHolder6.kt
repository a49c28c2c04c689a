package app.graphql.schema

import com.apollographql.apollo3.api.EnumType

public object EnumTypeHolder6 {
  /**
   * Getter, so each read delegates to GateLocation.type; nothing cached here.
   */
  public val enumType: EnumType
    get() = GateLocation.type
}

/**
 * Checks the raw [rawValue] against known enum values and returns
 * it if a match is found. If not, it will return an [UNKNOWN] value.
 */
public fun GateLocation.Companion.fromRawValue(rawValue: String): GateLocation {
  // Exact, case-sensitive match; unmatched input yields UNKNOWN rather than throwing.
  for (value in GateLocation.values()) {
    if (value.rawValue == rawValue) {
      return value
    }
  }

  // No known value matched the raw value
  return GateLocation.UNKNOWN
}
