package app.graphql.schema

import com.apollographql.apollo3.api.EnumType
import unnamed.StringTable1

/**
 * Schema enum; [UNKNOWN__] stands for any value this client does not know.
 */
enum class IconEnum(val rawValue: String) {
  EVERYONE(StringTable1.decodeChunk1(20471)),
  FRIENDS_ONLY(StringTable1.decodeChunk1(20472)),
  UNKNOWN__(StringTable1.decodeChunk1(20042));

  companion object {
    val type: EnumType = EnumType(StringTable1.decodeChunk1(20043), listOf(EVERYONE.rawValue, FRIENDS_ONLY.rawValue))

    /**
     * Exact, case-sensitive match on rawValue; anything unrecognized becomes UNKNOWN__ instead of failing.
     */
    fun fromRawValue(rawValue: String): IconEnum = values().find { it.rawValue == rawValue } ?: UNKNOWN__

    /**
     * Exact, case-sensitive match on rawValue; anything unrecognized becomes UNKNOWN__ instead of failing.
     */
    fun safeValueOf(rawValue: String): IconEnum = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
