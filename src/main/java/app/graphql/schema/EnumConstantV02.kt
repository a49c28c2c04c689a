package app.graphql.schema

import unnamed.StringTable1

/**
 * Schema enum; [UNKNOWN__] stands for any value this client does not know.
 */
enum class EnumConstantV02(val rawValue: String) {
  UNKNOWN__(StringTable1.decodeChunk1(20361));

  companion object {
    /**
     * Exact, case-sensitive match on rawValue; anything unrecognized becomes UNKNOWN__ instead of failing.
     */
    fun fromRawValue(rawValue: String): EnumConstantV02 = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
