/*
 * Keeps TypedEnumConstants.type and resolves raw strings to entries.
 */
package app.graphql.schema

import com.apollographql.apollo3.api.EnumType

object TypedEnumConstantsHolder {
  val type: EnumType = TypedEnumConstants.type

  /**
   * First entry whose rawValue equals the string exactly wins; otherwise UNKNOWN.
   */
  fun fromRawValue(rawValue: String): TypedEnumConstants = TypedEnumConstants.values().find { it.rawValue == rawValue }
      ?: TypedEnumConstants.UNKNOWN
}
