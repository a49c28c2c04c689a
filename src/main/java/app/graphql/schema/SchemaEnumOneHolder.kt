/*
 * Exposes SchemaEnumOne's enum type and converts raw strings to constants, returning UNKNOWN__
 * when no rawValue matches.
 */
package app.graphql.schema

import com.apollographql.apollo3.api.EnumType

object SchemaEnumOneHolder {
  val enumType: EnumType
    get() = SchemaEnumOne.type

  fun fromRawValue(rawValue: String): SchemaEnumOne = SchemaEnumOne.values().find {
    it.rawValue == rawValue
  } ?: SchemaEnumOne.UNKNOWN__
}
