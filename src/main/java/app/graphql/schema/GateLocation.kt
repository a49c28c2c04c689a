package app.graphql.schema

import com.apollographql.apollo3.api.EnumType
import unnamed.StringTable1

/**
 * Schema enum; [UNKNOWN] stands for any value this client does not know.
 */
enum class GateLocation(val rawValue: String) {
  SIGN_IN(StringTable1.decodeChunk1(20492)),
  SDK_AUTH(StringTable1.decodeChunk1(20493)),
  FORGOT_PWD(StringTable1.decodeChunk1(20494)),
  HELP(StringTable1.decodeChunk1(20495)),
  RECAPTCHA_LEARN_MORE(StringTable1.decodeChunk1(20496)),
  PARENTAL_GATE(StringTable1.decodeChunk1(20497)),
  GAMES_MENU(StringTable1.decodeChunk1(20498)),
  UNKNOWN(StringTable1.decodeChunk1(20038));

  companion object {
    val type: EnumType = EnumType(StringTable1.decodeChunk1(20039), listOf(SIGN_IN.rawValue, SDK_AUTH.rawValue, FORGOT_PWD.rawValue, HELP.rawValue, RECAPTCHA_LEARN_MORE.rawValue, PARENTAL_GATE.rawValue, GAMES_MENU.rawValue))

    /**
     * Exact, case-sensitive match on rawValue; anything unrecognized becomes UNKNOWN instead of failing.
     */
    fun safeValueOf(rawValue: String): GateLocation = values().find { it.rawValue == rawValue } ?: UNKNOWN
  }
}
