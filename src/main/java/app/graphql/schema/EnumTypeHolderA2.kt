/*
 * Exposes the schema type of Visibility and turns raw strings into Visibility entries.
 */
package app.graphql.schema

import com.apollographql.apollo3.api.EnumType

object EnumTypeHolderA2 {
  fun getEnumType(): EnumType {
    return Visibility.type
  }

  /**
   * Only an exact rawValue match counts, and unmatched input gives UNKNOWN__.
   */
  fun fromRawValue(rawValue: String): Visibility {
    return Visibility.values().find { t ->
      t.rawValue == rawValue
    } ?: Visibility.UNKNOWN__
  }
}
