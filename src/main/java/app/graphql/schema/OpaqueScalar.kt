package app.graphql.schema

import unnamed.StringTable1

/**
 * Schema enum; [UNRECOGNIZED] stands for any value this client does not know.
 */
enum class OpaqueScalar(val rawValue: String) {
  UNRECOGNIZED(StringTable1.decodeChunk1(20067));

  companion object {
    /**
     * Exact, case-sensitive match on rawValue; anything unrecognized becomes UNRECOGNIZED instead of failing.
     */
    fun fromValue(rawValue: String): OpaqueScalar = values().find { it.rawValue == rawValue } ?: UNRECOGNIZED
  }
}
