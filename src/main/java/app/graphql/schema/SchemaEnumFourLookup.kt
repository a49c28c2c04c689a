/*
 * Scans SchemaEnumFour constants for a matching rawValue, falling back to UNKNOWN__.
 */
package app.graphql.schema

object SchemaEnumFourLookup {
  fun fromRawValue(rawValue: String): SchemaEnumFour = SchemaEnumFour.values().find {
    it.rawValue == rawValue
  } ?: SchemaEnumFour.UNKNOWN__
}
