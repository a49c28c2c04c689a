package app.graphql.schema

import com.apollographql.apollo3.api.EnumType
import unnamed.StringTable1

/**
 * Schema enum; [UNKNOWN] stands for any value this client does not know.
 */
enum class CursorValue(val rawValue: String) {
  UNKNOWN(StringTable1.decodeChunk1(20023));

  companion object {
    val type: EnumType = EnumType(StringTable1.decodeChunk1(20024), listOf())

    /**
     * Every constant except the unknown fallback.
     */
    fun knownValues(): Array<CursorValue> = arrayOf()

    /**
     * Exact, case-sensitive match on rawValue; anything unrecognized becomes UNKNOWN instead of failing.
     */
    fun safeParse(rawValue: String): CursorValue = values().find { it.rawValue == rawValue } ?: UNKNOWN

    /**
     * Exact, case-sensitive match on rawValue; anything unrecognized becomes UNKNOWN instead of failing.
     */
    fun safeValueOf(rawValue: String): CursorValue = values().find { it.rawValue == rawValue } ?: UNKNOWN
  }
}
