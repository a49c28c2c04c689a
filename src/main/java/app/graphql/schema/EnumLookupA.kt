/*
 * Maps a raw string to its Category entry, falling back to UNKNOWN__.
 */
package app.graphql.schema

object EnumLookupA {
  fun fromRawValue(rawValue: String): Category {
    return Category.values().find { t ->
      t.rawValue == rawValue
    } ?: Category.UNKNOWN__
  }
}
