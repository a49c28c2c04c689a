package app.graphql.schema

import com.apollographql.apollo3.api.EnumType
import unnamed.StringTable1

/**
 * Schema enum; [UNKNOWN__] stands for any value this client does not know.
 */
enum class Platform(val rawValue: String) {
  DETAIL(StringTable1.decodeChunk1(20435)),
  DEVELOPER_CONFIG(StringTable1.decodeChunk1(20436)),
  PC(StringTable1.decodeChunk1(20437)),
  UNKNOWN__(StringTable1.decodeChunk1(20438));

  companion object {
    val type: EnumType = EnumType(StringTable1.decodeChunk1(20439), listOf(DETAIL.rawValue, DEVELOPER_CONFIG.rawValue, PC.rawValue))

    /**
     * Every constant except the unknown fallback.
     */
    fun knownValues(): Array<Platform> = arrayOf(DETAIL, DEVELOPER_CONFIG, PC)

    /**
     * Exact, case-sensitive match on rawValue; anything unrecognized becomes UNKNOWN__ instead of failing.
     */
    fun safeValueOf(rawValue: String): Platform = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
