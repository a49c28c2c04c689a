/*
 * Looks up ToneEnum constants by exact, case-sensitive raw string, returning UNKNOWN__ when none
 * match.
 */
package app.graphql.schema

import com.apollographql.apollo3.api.EnumType

public object ToneEnumType {
  public fun enumType(): EnumType = ToneEnum.type

  public fun fromRawValue(rawValue: String) = ToneEnum.values().find { it.rawValue ==
      rawValue } ?: ToneEnum.UNKNOWN__}
