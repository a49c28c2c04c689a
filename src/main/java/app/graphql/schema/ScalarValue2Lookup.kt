/*
 * Maps a raw string to the first ScalarValue2 constant with that rawValue, else to UNKNOWN__.
 */
package app.graphql.schema

object ScalarValue2Lookup {
  fun fromRawValue(rawValue: String): ScalarValue2 = ScalarValue2.values().find {
    it.rawValue == rawValue
  } ?: ScalarValue2.UNKNOWN__
}
