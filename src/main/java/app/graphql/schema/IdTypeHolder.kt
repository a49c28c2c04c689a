package app.graphql.schema

import com.apollographql.apollo3.api.EnumType
import unnamed.StringTable1

/**
 * Schema enum of a social evidence's type; [UNKNOWN__] stands for any value this client does not
 * know.
 */
enum class IdTypeHolder(val rawValue: String) {
  MUTUAL_FRIEND(StringTable1.decodeChunk1(20406)),
  UNSUPPORTED(StringTable1.decodeChunk1(20407)),
  UNKNOWN__(StringTable1.decodeChunk1(20408));

  companion object {
    val type: EnumType = EnumType(StringTable1.decodeChunk1(20409), listOf(MUTUAL_FRIEND.rawValue, UNSUPPORTED.rawValue))

    /** The resolver's name for the evidence that makes a player a suggestion. */
    @JvmField
    val VISIBLE = MUTUAL_FRIEND

    /**
     * Exact, case-sensitive match on rawValue; anything unrecognized becomes UNKNOWN__ instead of failing.
     */
    fun safeValueOf(rawValue: String): IdTypeHolder = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
