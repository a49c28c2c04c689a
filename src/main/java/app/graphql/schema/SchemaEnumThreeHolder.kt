/*
 * Exposes SchemaEnumThree's enum type and converts raw strings to constants, returning UNKNOWN__
 * when no rawValue matches.
 */
package app.graphql.schema

import com.apollographql.apollo3.api.EnumType

object SchemaEnumThreeHolder {
  val enumType: EnumType
    get() = SchemaEnumThree.type

  fun fromRawValue(rawValue: String): SchemaEnumThree = SchemaEnumThree.values().find {
    it.rawValue == rawValue
  } ?: SchemaEnumThree.UNKNOWN__
}
