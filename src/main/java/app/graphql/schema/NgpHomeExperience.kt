package app.graphql.schema

import unnamed.StringTable1

/**
 * Schema enum; [UNKNOWN__] stands for any value this client does not know.
 */
enum class NgpHomeExperience(val rawValue: String) {
  DEFAULT(StringTable1.decodeChunk1(20390)),
  HOME(StringTable1.decodeChunk1(20473)),
  PROFILE_GATE(StringTable1.decodeChunk1(20474)),
  UNKNOWN__(StringTable1.decodeChunk1(20391));

  companion object {
    /**
     * Exact, case-sensitive match on rawValue; anything unrecognized becomes UNKNOWN__ instead of failing.
     */
    fun safeValueOf(rawValue: String): NgpHomeExperience = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
