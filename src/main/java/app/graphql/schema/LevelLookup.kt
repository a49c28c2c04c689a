/*
 * Maps a raw string to the Platform2 constant with that rawValue, falling back to UNRECOGNIZED.
 */
package app.graphql.schema

object LevelLookup {
  fun fromRawValue(rawValue: String): Platform2 =
      Platform2.values().find { it.rawValue == rawValue } ?: Platform2.UNRECOGNIZED
}
