package app.graphql.schema

import unnamed.StringTable1

/**
 * Schema enum; [UNKNOWN__] stands for any value this client does not know.
 */
enum class PlayerPresenceStatus(val rawValue: String) {
  ONLINE(StringTable1.decodeChunk1(20396)),
  UNKNOWN__(StringTable1.decodeChunk1(20397));
}
