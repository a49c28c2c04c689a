/*
 * Keeps ConfigFlagType.type and maps raw strings to entries, returning UNKNOWN when none match.
 */
package app.graphql.schema

import com.apollographql.apollo3.api.EnumType

object ConfigFlagTypeHolder {
  val type: EnumType = ConfigFlagType.type

  fun fromRawValue(rawValue: String): ConfigFlagType = ConfigFlagType.values().find { it.rawValue == rawValue }
      ?: ConfigFlagType.UNKNOWN
}
