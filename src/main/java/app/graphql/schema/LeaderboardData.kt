package app.graphql.schema

import com.apollographql.apollo3.api.EnumType
import unnamed.StringTable1

/**
 * Schema enum; [UNKNOWN__] stands for any value this client does not know.
 */
enum class LeaderboardData(val rawValue: String) {
  UNKNOWN__(StringTable1.decodeChunk1(20059));

  companion object {
    val type: EnumType = EnumType(StringTable1.decodeChunk1(20060), listOf())

    /**
     * Every constant except the unknown fallback.
     */
    fun knownValues(): Array<LeaderboardData> = arrayOf()

    /**
     * Exact, case-sensitive match on rawValue; anything unrecognized becomes UNKNOWN__ instead of failing.
     */
    fun safeValueOf(rawValue: String): LeaderboardData = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
