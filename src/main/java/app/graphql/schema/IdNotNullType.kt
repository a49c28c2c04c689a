package app.graphql.schema

import com.apollographql.apollo3.api.EnumType
import unnamed.StringTable1

/**
 * Schema enum; [UNKNOWN__] stands for any value this client does not know.
 */
enum class IdNotNullType(val rawValue: String) {
  UNSUPPORTED(StringTable1.decodeChunk1(20044)),
  UNKNOWN__(StringTable1.decodeChunk1(20045));

  companion object {
    val type: EnumType = EnumType(StringTable1.decodeChunk1(20046), listOf(UNSUPPORTED.rawValue))

    /**
     * Exact, case-sensitive match on rawValue; anything unrecognized becomes UNKNOWN__ instead of failing.
     */
    fun fromString(rawValue: String): IdNotNullType = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
