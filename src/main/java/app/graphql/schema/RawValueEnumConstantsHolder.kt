/*
 * Maps a raw string to its RawValueEnumConstants entry, falling back to UNKNOWN.
 */
package app.graphql.schema

object RawValueEnumConstantsHolder {
  fun fromRawValue(rawValue: String): RawValueEnumConstants = RawValueEnumConstants.values().find { it.rawValue == rawValue }
      ?: RawValueEnumConstants.UNKNOWN
}
