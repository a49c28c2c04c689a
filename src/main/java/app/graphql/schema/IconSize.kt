package app.graphql.schema

import com.apollographql.apollo3.api.EnumType
import unnamed.StringTable1

/**
 * Schema enum; [UNKNOWN__] stands for any value this client does not know.
 */
enum class IconSize(val rawValue: String) {
  SQUARE_320(StringTable1.decodeChunk1(20384)),
  UNKNOWN__(StringTable1.decodeChunk1(20385));

  companion object {
    val type: EnumType = EnumType(StringTable1.decodeChunk1(20386), listOf(SQUARE_320.rawValue))

    /**
     * Every constant except the unknown fallback.
     */
    fun knownValues(): Array<IconSize> = arrayOf(SQUARE_320)

    /**
     * Exact, case-sensitive match on rawValue; anything unrecognized becomes UNKNOWN__ instead of failing.
     */
    fun safeValueOf(rawValue: String): IconSize = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
