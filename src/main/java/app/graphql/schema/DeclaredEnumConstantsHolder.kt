/*
 * Keeps DeclaredEnumConstants.type, read once on first use, and looks up entries by raw value.
 */
package app.graphql.schema

import com.apollographql.apollo3.api.EnumType

object DeclaredEnumConstantsHolder {
  val type: EnumType = DeclaredEnumConstants.type

  /**
   * Linear, case-sensitive scan; a string matching no rawValue yields UNKNOWN rather than
   * throwing.
   */
  fun fromRawValue(rawValue: String): DeclaredEnumConstants = DeclaredEnumConstants.values().find { it.rawValue == rawValue }
      ?: DeclaredEnumConstants.UNKNOWN
}
