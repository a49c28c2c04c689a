/*
 * Keeps SchemaEnumConstants.type and resolves raw strings to entries.
 */
package app.graphql.schema

import com.apollographql.apollo3.api.EnumType

object SchemaEnumConstantsHolder {
  val type: EnumType = SchemaEnumConstants.type

  /**
   * First entry whose rawValue equals the string exactly wins; otherwise UNKNOWN.
   */
  fun fromRawValue(rawValue: String): SchemaEnumConstants = SchemaEnumConstants.values().find { it.rawValue == rawValue }
      ?: SchemaEnumConstants.UNKNOWN
}
