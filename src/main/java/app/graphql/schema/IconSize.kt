package app.graphql.schema

import unnamed.StringTable1

/**
 * Schema enum; [UNKNOWN__] stands for any value this client does not know.
 */
enum class IconSize(val rawValue: String) {
  SQUARE_320(StringTable1.decodeChunk1(20384)),
  UNKNOWN__(StringTable1.decodeChunk1(20385));
}
