package app.graphql.schema

import unnamed.StringTable1

/**
 * Schema enum for ImageFeatures.badgeText; [UNKNOWN__] stands for any value this client does not know.
 */
enum class BadgeTextEnum(val rawValue: String) {
  UNKNOWN__(StringTable1.decodeChunk1(20467));

  companion object {
    fun safeValueOf(rawValue: String): BadgeTextEnum = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
