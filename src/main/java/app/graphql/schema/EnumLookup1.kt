/*
 * Turns a raw string into the LeaderboardData constant whose rawValue matches exactly, or
 * UNKNOWN__ if none does.
 */
package app.graphql.schema

internal object EnumLookup1 {
  fun fromRawValue(rawValue: String): LeaderboardData = LeaderboardData.values().firstOrNull {
    it.rawValue == rawValue
  } ?: LeaderboardData.UNKNOWN__
}
