package app.graphql.schema

import com.apollographql.apollo3.api.EnumType
import unnamed.StringTable1

/**
 * Schema enum; [UNKNOWN__] stands for any value this client does not know.
 */
enum class EnumConstants(val rawValue: String) {
  UNKNOWN__(StringTable1.decodeChunk1(20363));

  companion object {
    val type: EnumType = EnumType(StringTable1.decodeChunk1(20364), listOf())

    /**
     * Exact, case-sensitive match on rawValue; anything unrecognized becomes UNKNOWN__ instead of failing.
     */
    fun fromValue(rawValue: String): EnumConstants = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
