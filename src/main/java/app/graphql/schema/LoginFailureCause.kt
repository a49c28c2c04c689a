package app.graphql.schema

import com.apollographql.apollo3.api.EnumType
import unnamed.StringTable1

/**
 * Schema enum; [UNKNOWN__] stands for any value this client does not know.
 */
enum class LoginFailureCause(val rawValue: String) {
  NETWORK_ERROR(StringTable1.decodeChunk1(20489)),
  BAD_REQUEST(StringTable1.decodeChunk1(20490)),
  SERVER_ERROR(StringTable1.decodeChunk1(20491)),
  UNKNOWN__(StringTable1.decodeChunk1(20431));

  companion object ProfileIdFactory {
    val type: EnumType = EnumType(StringTable1.decodeChunk1(20432), listOf(NETWORK_ERROR.rawValue, BAD_REQUEST.rawValue, SERVER_ERROR.rawValue))

    /**
     * Exact, case-sensitive match on rawValue; anything unrecognized becomes UNKNOWN__ instead of failing.
     */
    fun safeValueOf(rawValue: String): LoginFailureCause = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
