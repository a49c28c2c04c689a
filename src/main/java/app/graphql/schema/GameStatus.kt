package app.graphql.schema

import unnamed.StringTable1

/**
 * Schema enum; [UNKNOWN__] stands for any value this client does not know.
 */
enum class GameStatus(val rawValue: String) {
  AWAY(StringTable1.decodeChunk1(20377)),
  BUSY(StringTable1.decodeChunk1(20378)),
  OFFLINE(StringTable1.decodeChunk1(20379)),
  ONLINE(StringTable1.decodeChunk1(20380)),
  PLAYING(StringTable1.decodeChunk1(20381)),
  UNKNOWN__(StringTable1.decodeChunk1(20382));

  companion object {
    /**
     * Exact, case-sensitive match on rawValue; anything unrecognized becomes UNKNOWN__ instead of failing.
     */
    fun safeValueOf(rawValue: String): GameStatus = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
