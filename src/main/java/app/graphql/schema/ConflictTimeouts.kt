package app.graphql.schema

import com.apollographql.apollo3.api.EnumType
import unnamed.StringTable1

/**
 * Schema enum; [UNKNOWN] stands for any value this client does not know.
 */
enum class ConflictTimeouts(val rawValue: String) {
  UNKNOWN(StringTable1.decodeChunk1(20021));

  companion object {
    val type: EnumType = EnumType(StringTable1.decodeChunk1(20022), listOf())

    /**
     * Every constant except the unknown fallback.
     */
    fun knownValues(): Array<ConflictTimeouts> = arrayOf()

    /**
     * Exact, case-sensitive match on rawValue; anything unrecognized becomes UNKNOWN instead of failing.
     */
    fun safeValueOf(rawValue: String): ConflictTimeouts = values().find { it.rawValue == rawValue } ?: UNKNOWN
  }
}
