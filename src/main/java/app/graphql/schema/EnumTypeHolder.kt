package app.graphql.schema

import com.apollographql.apollo3.api.EnumType
import unnamed.StringTable1

/**
 * Schema enum; [UNRECOGNIZED] stands for any value this client does not know.
 */
enum class EnumTypeHolder(val rawValue: String) {
  UNRECOGNIZED(StringTable1.decodeChunk1(20027));

  companion object {
    val type: EnumType = EnumType(StringTable1.decodeChunk1(20028), listOf())

    /**
     * Exact, case-sensitive match on rawValue; anything unrecognized becomes UNRECOGNIZED instead of failing.
     */
    fun safeValueOf(rawValue: String): EnumTypeHolder = values().find { it.rawValue == rawValue } ?: UNRECOGNIZED
  }
}
