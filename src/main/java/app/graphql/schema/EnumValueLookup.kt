/*
 * Maps a raw string to its exact-match PageUrlValue constant, otherwise UNKNOWN__.
 */
package app.graphql.schema

object EnumValueLookup {
  fun fromRawValue(rawValue: String): PageUrlValue =
      PageUrlValue.values().find { it.rawValue == rawValue } ?: PageUrlValue.UNKNOWN__
}
