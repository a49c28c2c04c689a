package app.graphql.schema

import com.apollographql.apollo3.api.EnumType
import unnamed.StringTable1

/**
 * Schema enum; [UNKNOWN__] stands for any value this client does not know.
 */
enum class PresenceState(val rawValue: String) {
  ONLINE(StringTable1.decodeChunk1(20399)),
  UNKNOWN__(StringTable1.decodeChunk1(20400));

  companion object {
    val type: EnumType = EnumType(StringTable1.decodeChunk1(20401), listOf(ONLINE.rawValue))

    /**
     * Every constant except the unknown fallback.
     */
    fun knownValues(): Array<PresenceState> = arrayOf(ONLINE)

    /**
     * Exact, case-sensitive match on rawValue; anything unrecognized becomes UNKNOWN__ instead of failing.
     */
    fun safeValueOf(rawValue: String): PresenceState = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
