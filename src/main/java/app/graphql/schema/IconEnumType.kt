/*
 * Maps raw strings to IconEnum constants, falling back to UNKNOWN__ when no rawValue matches.
 */
package app.graphql.schema

import com.apollographql.apollo3.api.EnumType

object IconEnumType {
  fun enumType(): EnumType = IconEnum.type

  fun fromRawValue(rawValue: String) = IconEnum.values().find { it.rawValue == rawValue }
      ?: IconEnum.UNKNOWN__}
