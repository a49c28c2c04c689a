/*
 * Scans SchemaEnumTwo constants for a matching rawValue, falling back to UNKNOWN__.
 */
package app.graphql.schema

object SchemaEnumTwoLookup {
  fun fromRawValue(rawValue: String): SchemaEnumTwo = SchemaEnumTwo.values().find {
    it.rawValue == rawValue
  } ?: SchemaEnumTwo.UNKNOWN__
}
