package app.graphql.schema

import unnamed.StringTable1

/**
 * Schema enum; [UNKNOWN__] stands for any value this client does not know.
 */
enum class ScalarValue2(val rawValue: String) {
  UNKNOWN__(StringTable1.decodeChunk1(20095));
}
