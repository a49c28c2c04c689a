package app.graphql.schema

import unnamed.StringTable1

/**
 * Schema enum; [UNKNOWN__] stands for any value this client does not know.
 */
enum class AutoLoginTokenScope(val rawValue: String) {
  DEFAULT(StringTable1.decodeChunk1(20358)),
  UNKNOWN__(StringTable1.decodeChunk1(20359));
}
