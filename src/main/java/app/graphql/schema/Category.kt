package app.graphql.schema

import unnamed.StringTable1

/**
 * Schema enum; [UNKNOWN__] stands for any value this client does not know.
 */
enum class Category(val rawValue: String) {
  BOX_602(StringTable1.decodeChunk1(20011)),
  GAME_IMAGE(StringTable1.decodeChunk1(20012)),
  PRIMARY(StringTable1.decodeChunk1(20013)),
  SECONDARY(StringTable1.decodeChunk1(20014)),
  UNKNOWN__(StringTable1.decodeChunk1(20015));

  companion object {
    /**
     * Exact, case-sensitive match on rawValue; anything unrecognized becomes UNKNOWN__ instead of failing.
     */
    fun fromRawValue(rawValue: String): Category = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
