/*
 * Exposes EnumTypeHolder's schema enum type and maps raw strings to its constants, returning
 * UNRECOGNIZED when no constant matches.
 */
package app.graphql.schema

import com.apollographql.apollo3.api.EnumType

object KindLookup {
  fun kindType(): EnumType = EnumTypeHolder.type

  fun fromRawValue(rawValue: String): EnumTypeHolder =
      EnumTypeHolder.values().find { it.rawValue == rawValue } ?: EnumTypeHolder.UNRECOGNIZED
}
