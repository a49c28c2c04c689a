/*
 * Exposes the schema type of Orientation2 and maps raw strings to its entries.
 */
package app.graphql.schema

import com.apollographql.apollo3.api.EnumType

object EnumTypeHolderC {
  fun getEnumType(): EnumType {
    return Orientation2.type
  }

  /**
   * Scans values() in order, and the first exact rawValue match wins, else UNKNOWN__.
   */
  fun fromRawValue(rawValue: String): Orientation2 {
    return Orientation2.values().find { t ->
      t.rawValue == rawValue
    } ?: Orientation2.UNKNOWN__
  }
}
