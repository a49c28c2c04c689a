package app.graphql.schema

import com.apollographql.apollo3.api.EnumType
import unnamed.StringTable1

/**
 * Schema enum; [UNRECOGNIZED] stands for any value this client does not know.
 */
enum class IntScalarHolder(val rawValue: String) {
  UNRECOGNIZED(StringTable1.decodeChunk1(20054));

  companion object {
    val type: EnumType = EnumType(StringTable1.decodeChunk1(20055), listOf())

    /**
     * Exact, case-sensitive match on rawValue; anything unrecognized becomes UNRECOGNIZED instead of failing.
     */
    fun fromRawValue(rawValue: String): IntScalarHolder = values().find { it.rawValue == rawValue } ?: UNRECOGNIZED
  }
}
