package app.graphql.schema

import com.apollographql.apollo3.api.EnumType
import unnamed.StringTable1

/**
 * Schema enum; [UNRECOGNIZED] stands for any value this client does not know.
 */
enum class OpaqueScalar(val rawValue: String) {
  UNRECOGNIZED(StringTable1.decodeChunk1(20067));

  companion object {
    val type: EnumType = EnumType(StringTable1.decodeChunk1(20068), listOf())

    /**
     * Every constant except the unknown fallback.
     */
    fun knownValues(): Array<OpaqueScalar> = arrayOf()

    /**
     * Exact, case-sensitive match on rawValue; anything unrecognized becomes UNRECOGNIZED instead of failing.
     */
    fun fromValue(rawValue: String): OpaqueScalar = values().find { it.rawValue == rawValue } ?: UNRECOGNIZED

    /**
     * Exact, case-sensitive match on rawValue; anything unrecognized becomes UNRECOGNIZED instead of failing.
     */
    fun safeValueOf(rawValue: String): OpaqueScalar = values().find { it.rawValue == rawValue } ?: UNRECOGNIZED
  }
}
