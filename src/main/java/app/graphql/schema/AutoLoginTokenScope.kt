package app.graphql.schema

import com.apollographql.apollo3.api.EnumType
import unnamed.StringTable1

/**
 * Schema enum; [UNKNOWN__] stands for any value this client does not know.
 */
enum class AutoLoginTokenScope(val rawValue: String) {
  DEFAULT(StringTable1.decodeChunk1(20358)),
  UNKNOWN__(StringTable1.decodeChunk1(20359));

  companion object {
    val type: EnumType = EnumType(StringTable1.decodeChunk1(20360), listOf(DEFAULT.rawValue))

    /**
     * Every constant except the unknown fallback.
     */
    fun knownValues(): Array<AutoLoginTokenScope> = arrayOf(DEFAULT)

    /**
     * Exact, case-sensitive match on rawValue; anything unrecognized becomes UNKNOWN__ instead of failing.
     */
    fun safeValueOf(rawValue: String): AutoLoginTokenScope = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
