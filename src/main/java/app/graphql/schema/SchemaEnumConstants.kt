package app.graphql.schema

import com.apollographql.apollo3.api.EnumType
import unnamed.StringTable1

/**
 * Schema enum; [UNKNOWN] stands for any value this client does not know.
 */
enum class SchemaEnumConstants(val rawValue: String) {
  UNKNOWN(StringTable1.decodeChunk1(20097));

  companion object {
    val type: EnumType = EnumType(StringTable1.decodeChunk1(20098), listOf())

    /**
     * Every constant except the unknown fallback.
     */
    fun knownValues(): Array<SchemaEnumConstants> = arrayOf()

    /**
     * Exact, case-sensitive match on rawValue; anything unrecognized becomes UNKNOWN instead of failing.
     */
    fun safeValueOf(rawValue: String): SchemaEnumConstants = values().find { it.rawValue == rawValue } ?: UNKNOWN
  }
}
