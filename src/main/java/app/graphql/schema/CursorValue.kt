package app.graphql.schema

import unnamed.StringTable1

/**
 * Schema enum; [UNKNOWN] stands for any value this client does not know.
 */
enum class CursorValue(val rawValue: String) {
  UNKNOWN(StringTable1.decodeChunk1(20023));
}
