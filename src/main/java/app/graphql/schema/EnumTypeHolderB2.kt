package app.graphql.schema

import com.apollographql.apollo3.api.EnumType
import unnamed.StringTable1

/**
 * Schema enum; [UNKNOWN__] stands for any value this client does not know.
 */
enum class EnumTypeHolderB2(val rawValue: String) {
  DEFAULT(StringTable1.decodeChunk1(20393)),
  MENU(StringTable1.decodeChunk1(20371)),
  PROFILE_GATE(StringTable1.decodeChunk1(20372)),
  UNKNOWN__(StringTable1.decodeChunk1(20373));

  companion object {
    val type: EnumType = EnumType(StringTable1.decodeChunk1(20374), listOf(DEFAULT.rawValue, MENU.rawValue, PROFILE_GATE.rawValue))

    /**
     * Exact, case-sensitive match on rawValue; anything unrecognized becomes UNKNOWN__ instead of failing.
     */
    fun safeValueOf(rawValue: String): EnumTypeHolderB2 = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
