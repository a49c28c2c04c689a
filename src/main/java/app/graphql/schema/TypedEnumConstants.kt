package app.graphql.schema

import com.apollographql.apollo3.api.EnumType
import unnamed.StringTable1

/**
 * Schema enum; [UNKNOWN] stands for any value this client does not know.
 */
enum class TypedEnumConstants(val rawValue: String) {
  UNKNOWN(StringTable1.decodeChunk1(20113));

  companion object {
    val type: EnumType = EnumType(StringTable1.decodeChunk1(20114), listOf())

    /**
     * Every constant except the unknown fallback.
     */
    fun knownValues(): Array<TypedEnumConstants> = arrayOf()

    /**
     * Exact, case-sensitive match on rawValue; anything unrecognized becomes UNKNOWN instead of failing.
     */
    fun safeValueOf(rawValue: String): TypedEnumConstants = values().find { it.rawValue == rawValue } ?: UNKNOWN
  }
}
