package app.graphql.schema

import com.apollographql.apollo3.api.EnumType
import unnamed.StringTable1

/**
 * Schema enum; [UNKNOWN] stands for any value this client does not know.
 */
enum class ConfigFlagType(val rawValue: String) {
  DEFAULT(StringTable1.decodeChunk1(20017)),
  STARTUP(StringTable1.decodeChunk1(20018)),
  UNKNOWN(StringTable1.decodeChunk1(20019));

  companion object {
    val type: EnumType = EnumType(StringTable1.decodeChunk1(20020), listOf(DEFAULT.rawValue, STARTUP.rawValue))

    /**
     * Exact, case-sensitive match on rawValue; anything unrecognized becomes UNKNOWN instead of failing.
     */
    fun safeParse(rawValue: String): ConfigFlagType = values().find { it.rawValue == rawValue } ?: UNKNOWN
  }
}
