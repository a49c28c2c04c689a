package app.graphql.schema

import com.apollographql.apollo3.api.EnumType
import unnamed.StringTable1

/**
 * Schema enum; [UNRECOGNIZED] stands for any value this client does not know.
 */
enum class Region(val rawValue: String) {
  DEFAULT(StringTable1.decodeChunk1(20085)),
  US(StringTable1.decodeChunk1(20086)),
  UNRECOGNIZED(StringTable1.decodeChunk1(20087));

  companion object {
    val type: EnumType = EnumType(StringTable1.decodeChunk1(20088), listOf(DEFAULT.rawValue, US.rawValue))

    /**
     * Every constant except the unknown fallback.
     */
    fun knownValues(): Array<Region> = arrayOf(DEFAULT, US)

    /**
     * Exact, case-sensitive match on rawValue; anything unrecognized becomes UNRECOGNIZED instead of failing.
     */
    fun fromRawValue(rawValue: String): Region = values().find { it.rawValue == rawValue } ?: UNRECOGNIZED

    /**
     * Exact, case-sensitive match on rawValue; anything unrecognized becomes UNRECOGNIZED instead of failing.
     */
    fun safeValueOf(rawValue: String): Region = values().find { it.rawValue == rawValue } ?: UNRECOGNIZED
  }
}
