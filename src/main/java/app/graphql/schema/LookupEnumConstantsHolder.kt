/*
 * Maps a raw string to its LookupEnumConstants entry, falling back to UNKNOWN.
 */
package app.graphql.schema

object LookupEnumConstantsHolder {
  fun fromRawValue(rawValue: String): LookupEnumConstants = LookupEnumConstants.values().find { it.rawValue == rawValue }
      ?: LookupEnumConstants.UNKNOWN
}
