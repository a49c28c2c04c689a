/*
 * Maps a raw string to the IdNotNullType constant whose rawValue matches exactly, otherwise
 * UNKNOWN__.
 */
package app.graphql.schema

import com.apollographql.apollo3.api.EnumType

object EnumTypeValueLookup {
  val type: EnumType
    get() = IdNotNullType.type

  fun fromRawValue(rawValue: String): IdNotNullType =
      IdNotNullType.values().find { it.rawValue == rawValue } ?: IdNotNullType.UNKNOWN__
}
