/*
 * Looks up ThemeEnum constants by exact, case-sensitive raw string, returning UNKNOWN__ when none
 * match.
 */
package app.graphql.schema

import com.apollographql.apollo3.api.EnumType

public object ThemeEnumType {
  public fun enumType(): EnumType = ThemeEnum.type

  public fun fromRawValue(rawValue: String) = ThemeEnum.values().find { it.rawValue ==
      rawValue } ?: ThemeEnum.UNKNOWN__}
