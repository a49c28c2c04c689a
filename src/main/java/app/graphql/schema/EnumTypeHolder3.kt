/*
 * Gives EnumTypeHolderFi's schema type and a rawValue lookup. The lookup builds a fresh values()
 * array on each call and returns the first exact match, or UNKNOWN__.
 */
package app.graphql.schema

import com.apollographql.apollo3.api.EnumType

internal object EnumTypeHolder3 {
  val `type`: EnumType
    get() {
      return EnumTypeHolderFi.type
    }

  fun fromRawValue(rawValue: String): EnumTypeHolderFi = EnumTypeHolderFi.values().firstOrNull {
    it.rawValue == rawValue
  } ?: EnumTypeHolderFi.UNKNOWN__
}
