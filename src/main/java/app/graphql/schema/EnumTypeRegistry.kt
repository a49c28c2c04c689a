package app.graphql.schema

import com.apollographql.apollo3.api.EnumType
import unnamed.StringTable1

/**
 * Schema enum; [UNKNOWN__] stands for any value this client does not know.
 */
enum class EnumTypeRegistry(val rawValue: String) {
  UNKNOWN__(StringTable1.decodeChunk1(20034));

  /**
   * String adapter used by the scalar adapters: unknown text maps to the fallback constant.
   */
  object ADAPTER {
    fun fromString(rawValue: String): EnumTypeRegistry = safeValueOf(rawValue)
  }

  companion object {
    val type: EnumType = EnumType(StringTable1.decodeChunk1(20035), listOf())

    /**
     * Exact, case-sensitive match on rawValue; anything unrecognized becomes UNKNOWN__ instead of failing.
     */
    fun safeValueOf(rawValue: String): EnumTypeRegistry = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
