package app.graphql.schema

import com.apollographql.apollo3.api.EnumType
import unnamed.StringTable1

/**
 * Schema enum; [UNKNOWN__] stands for any value this client does not know.
 */
enum class Orientation2(val rawValue: String) {
  UNKNOWN__(StringTable1.decodeChunk1(20069));

  companion object {
    val type: EnumType = EnumType(StringTable1.decodeChunk1(20070), listOf())

    /**
     * Exact, case-sensitive match on rawValue; anything unrecognized becomes UNKNOWN__ instead of failing.
     */
    fun safeValueOf(rawValue: String): Orientation2 = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
