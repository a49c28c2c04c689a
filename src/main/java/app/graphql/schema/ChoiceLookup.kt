/*
 * Maps a raw string to the ListItemAdapter constant with that rawValue, falling back to
 * UNRECOGNIZED.
 */
package app.graphql.schema

object ChoiceLookup {
  fun fromRawValue(rawValue: String): ListItemAdapter =
      ListItemAdapter.values().find { it.rawValue == rawValue } ?: ListItemAdapter.UNRECOGNIZED
}
