/*
 * Pairs EnumTypeHolderA's schema type with a lookup that scans the constants in declaration order
 * for a case-sensitive rawValue match, and returns UNKNOWN__ when there is no match.
 */
package app.graphql.schema

import com.apollographql.apollo3.api.EnumType

internal object EnumTypeHolder1 {
  val `type`: EnumType
    get() {
      return EnumTypeHolderA.type
    }

  fun fromRawValue(rawValue: String): EnumTypeHolderA = EnumTypeHolderA.values().firstOrNull {
    it.rawValue == rawValue
  } ?: EnumTypeHolderA.UNKNOWN__
}
