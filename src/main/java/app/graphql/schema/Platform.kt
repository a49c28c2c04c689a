package app.graphql.schema

import unnamed.StringTable1

/**
 * Schema enum; [UNKNOWN__] stands for any value this client does not know.
 */
enum class Platform(val rawValue: String) {
  DETAIL(StringTable1.decodeChunk1(20435)),
  DEVELOPER_CONFIG(StringTable1.decodeChunk1(20436)),
  PC(StringTable1.decodeChunk1(20437)),
  UNKNOWN__(StringTable1.decodeChunk1(20438));
}
