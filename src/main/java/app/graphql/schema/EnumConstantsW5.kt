package app.graphql.schema

import com.apollographql.apollo3.api.EnumType
import unnamed.StringTable1

/**
 * Schema enum; [UNKNOWN__] stands for any value this client does not know.
 */
enum class EnumConstantsW5(val rawValue: String) {
  UNKNOWN__(StringTable1.decodeChunk1(20369));

  companion object {
    val type: EnumType = EnumType(StringTable1.decodeChunk1(20370), listOf())

    /**
     * Every constant except the unknown fallback.
     */
    fun knownValues(): Array<EnumConstantsW5> = arrayOf()

    /**
     * Exact, case-sensitive match on rawValue; anything unrecognized becomes UNKNOWN__ instead of failing.
     */
    fun fromRawValue(rawValue: String): EnumConstantsW5 = values().find { it.rawValue == rawValue } ?: UNKNOWN__

    /**
     * Exact, case-sensitive match on rawValue; anything unrecognized becomes UNKNOWN__ instead of failing.
     */
    fun safeValueOf(rawValue: String): EnumConstantsW5 = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
