package app.graphql.schema

import unnamed.StringTable1

/**
 * Schema enum; [UNKNOWN__] stands for any value this client does not know.
 */
enum class PageUrlValue(val rawValue: String) {
  DEFAULT(StringTable1.decodeChunk1(20071)),
  UNKNOWN__(StringTable1.decodeChunk1(20072));

  companion object {
    /**
     * Exact, case-sensitive match on rawValue; anything unrecognized becomes UNKNOWN__ instead of failing.
     */
    fun safeParse(rawValue: String): PageUrlValue = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
