/*
 * Turns a raw string into the IdValue2 constant whose rawValue matches exactly, or UNKNOWN__ if
 * none does.
 */
package app.graphql.schema

internal object EnumLookup2 {
  fun fromRawValue(rawValue: String): IdValue2 = IdValue2.values().firstOrNull {
    it.rawValue == rawValue
  } ?: IdValue2.UNKNOWN__
}
