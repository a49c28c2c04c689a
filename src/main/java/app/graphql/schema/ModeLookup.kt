/*
 * Maps a raw string to the ModeValue constant with that rawValue, falling back to UNRECOGNIZED.
 */
package app.graphql.schema

object ModeLookup {
  fun fromRawValue(rawValue: String): ModeValue =
      ModeValue.values().find { it.rawValue == rawValue } ?: ModeValue.UNRECOGNIZED
}
