package app.graphql.schema

import com.apollographql.apollo3.api.EnumType
import unnamed.StringTable1

/**
 * Schema enum; [UNKNOWN__] stands for any value this client does not know.
 */
enum class ImageData(val rawValue: String, val data: String = rawValue) {
  UNKNOWN__(StringTable1.decodeChunk1(20052));

  companion object {
    val type: EnumType = EnumType(StringTable1.decodeChunk1(20053), listOf())

    /**
     * Exact, case-sensitive match on rawValue; anything unrecognized becomes UNKNOWN__ instead of failing.
     */
    fun safeValueOf(rawValue: String): ImageData = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
