package app.graphql.schema

import unnamed.StringTable1

/**
 * Schema enum; [UNRECOGNIZED] stands for any value this client does not know.
 */
enum class Platform2(val rawValue: String) {
  LARGE(StringTable1.decodeChunk1(20074)),
  MEDIUM(StringTable1.decodeChunk1(20075)),
  SMALL(StringTable1.decodeChunk1(20076)),
  UNRECOGNIZED(StringTable1.decodeChunk1(20077));

  companion object {
    /**
     * Exact, case-sensitive match on rawValue; anything unrecognized becomes UNRECOGNIZED instead of failing.
     */
    fun safeValueOf(rawValue: String): Platform2 = values().find { it.rawValue == rawValue } ?: UNRECOGNIZED
  }
}
