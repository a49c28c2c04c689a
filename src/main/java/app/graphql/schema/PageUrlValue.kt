package app.graphql.schema

import com.apollographql.apollo3.api.EnumType
import unnamed.StringTable1

/**
 * Schema enum; [UNKNOWN__] stands for any value this client does not know.
 */
enum class PageUrlValue(val rawValue: String) {
  DEFAULT(StringTable1.decodeChunk1(20071)),
  UNKNOWN__(StringTable1.decodeChunk1(20072));

  companion object {
    val type: EnumType = EnumType(StringTable1.decodeChunk1(20073), listOf(DEFAULT.rawValue))

    /**
     * Every constant except the unknown fallback.
     */
    fun knownValues(): Array<PageUrlValue> = arrayOf(DEFAULT)

    /**
     * Exact, case-sensitive match on rawValue; anything unrecognized becomes UNKNOWN__ instead of failing.
     */
    fun safeParse(rawValue: String): PageUrlValue = values().find { it.rawValue == rawValue } ?: UNKNOWN__

    /**
     * Exact, case-sensitive match on rawValue; anything unrecognized becomes UNKNOWN__ instead of failing.
     */
    fun safeValueOf(rawValue: String): PageUrlValue = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
