package app.graphql.schema

import unnamed.StringTable1

/**
 * Schema enum; [UNRECOGNIZED] stands for any value this client does not know.
 */
enum class ListItemAdapter(val rawValue: String) {
  UNRECOGNIZED(StringTable1.decodeChunk1(20061));
}
