package app.graphql.schema

import unnamed.StringTable1

/**
 * Schema enum; [UNKNOWN] stands for any value this client does not know.
 */
enum class ScalarValue(val rawValue: String) {
  DEFAULT(StringTable1.decodeChunk1(20092)),
  UNKNOWN(StringTable1.decodeChunk1(20093));

  /**
   * String adapter used by the scalar adapters: unknown text maps to the fallback constant.
   */
  object ADAPTER {
    fun fromString(rawValue: String): ScalarValue = safeValueOf(rawValue)
  }

  companion object {
    /**
     * Exact, case-sensitive match on rawValue; anything unrecognized becomes UNKNOWN instead of failing.
     */
    fun safeValueOf(rawValue: String): ScalarValue = values().find { it.rawValue == rawValue } ?: UNKNOWN
  }
}
