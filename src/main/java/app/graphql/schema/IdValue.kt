package app.graphql.schema

import com.apollographql.apollo3.api.EnumType
import unnamed.StringTable1

/**
 * Schema enum; [UNKNOWN__] stands for any value this client does not know.
 */
enum class IdValue(val rawValue: String) {
  ERROR_PROFILE_ID_IS_EMPTY(StringTable1.decodeChunk1(20047)),
  UNKNOWN__(StringTable1.decodeChunk1(20048));

  companion object {
    val type: EnumType = EnumType(StringTable1.decodeChunk1(20049), listOf(ERROR_PROFILE_ID_IS_EMPTY.rawValue))

    /**
     * Every constant except the unknown fallback.
     */
    fun knownValues(): Array<IdValue> = arrayOf(ERROR_PROFILE_ID_IS_EMPTY)

    /**
     * Exact, case-sensitive match on rawValue; anything unrecognized becomes UNKNOWN__ instead of failing.
     */
    fun fromValue(rawValue: String): IdValue = values().find { it.rawValue == rawValue } ?: UNKNOWN__

    /**
     * Exact, case-sensitive match on rawValue; anything unrecognized becomes UNKNOWN__ instead of failing.
     */
    fun safeValueOf(rawValue: String): IdValue = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
