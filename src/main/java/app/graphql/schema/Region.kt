package app.graphql.schema

import unnamed.StringTable1

/**
 * Schema enum; [UNRECOGNIZED] stands for any value this client does not know.
 */
enum class Region(val rawValue: String) {
  DEFAULT(StringTable1.decodeChunk1(20085)),
  US(StringTable1.decodeChunk1(20086)),
  UNRECOGNIZED(StringTable1.decodeChunk1(20087));

  companion object {
    /**
     * Exact, case-sensitive match on rawValue; anything unrecognized becomes UNRECOGNIZED instead of failing.
     */
    fun fromRawValue(rawValue: String): Region = values().find { it.rawValue == rawValue } ?: UNRECOGNIZED
  }
}
