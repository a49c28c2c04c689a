package app.graphql.schema

import unnamed.StringTable1

/**
 * Schema enum; [UNKNOWN__] stands for any value this client does not know.
 */
enum class LanguageEnum(val rawValue: String) {
  DEFAULT(StringTable1.decodeChunk1(20056)),
  UNKNOWN__(StringTable1.decodeChunk1(20057));

  companion object
}
