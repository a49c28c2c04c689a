package app.graphql.schema

import com.apollographql.apollo3.api.EnumType
import unnamed.StringTable1

/**
 * Schema enum; [UNKNOWN__] stands for any value this client does not know.
 */
enum class IdTypeHolder(val rawValue: String) {
  VISIBLE(StringTable1.decodeChunk1(20387)),
  UNKNOWN__(StringTable1.decodeChunk1(20388));

  companion object {
    val type: EnumType = EnumType(StringTable1.decodeChunk1(20389), listOf(VISIBLE.rawValue))

    /**
     * Every constant except the unknown fallback.
     */
    fun knownValues(): Array<IdTypeHolder> = arrayOf(VISIBLE)

    /**
     * Exact, case-sensitive match on rawValue; anything unrecognized becomes UNKNOWN__ instead of failing.
     */
    fun fromRawValue(rawValue: String): IdTypeHolder = values().find { it.rawValue == rawValue } ?: UNKNOWN__

    /**
     * Exact, case-sensitive match on rawValue; anything unrecognized becomes UNKNOWN__ instead of failing.
     */
    fun safeValueOf(rawValue: String): IdTypeHolder = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
