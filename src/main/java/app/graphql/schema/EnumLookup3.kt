/*
 * Turns a raw string into the AnyAction constant whose rawValue matches exactly, or UNKNOWN__ if
 * none does.
 */
package app.graphql.schema

internal object EnumLookup3 {
  fun fromRawValue(rawValue: String): AnyAction = AnyAction.values().firstOrNull {
    it.rawValue == rawValue
  } ?: AnyAction.UNKNOWN__
}
