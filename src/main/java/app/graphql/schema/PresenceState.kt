package app.graphql.schema

import unnamed.StringTable1

/**
 * Schema enum; [UNKNOWN__] stands for any value this client does not know.
 */
enum class PresenceState(val rawValue: String) {
  ONLINE(StringTable1.decodeChunk1(20399)),
  UNKNOWN__(StringTable1.decodeChunk1(20400));
}
