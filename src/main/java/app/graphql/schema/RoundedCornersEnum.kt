package app.graphql.schema

import unnamed.StringTable1

/**
 * Schema enum for ImageFeatures.roundedCorners; [UNKNOWN__] stands for any value this client does not know.
 */
enum class RoundedCornersEnum(val rawValue: String) {
  UNKNOWN__(StringTable1.decodeChunk1(20469));

  companion object {
    fun safeValueOf(rawValue: String): RoundedCornersEnum = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
