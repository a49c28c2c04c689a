/*
 * Converts a previous leaderboard occurrence between JSON and LeaderboardPreviousOccurrence2.
 * fromJson reads the required type name and rewinds. Only when that name belongs to one type set
 * does it parse the object again with StringAndOptionalObjectAdapter into onNGPLeaderboard. toJson
 * writes the type name and adds the nested fields only when onNGPLeaderboard is non-null, so
 * writing follows the same condition as reading.
 */
package app.adapters

import app.ngp.LeaderboardPreviousOccurrence2
import app.ngp.OnNgpLeaderboard
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes
import unnamed._u6d7_u6fb
import unnamed._u6f5u6cc_u6c4u6f2u6ebu6eau6ceu6d8u6f3
import unnamed.u6c7u6e5u6e7u6cbu6cfu6f1u6dcu6dfu6ca_u6c5u6e7u6d8

internal object TypedNodeAdapter4 : Adapter<LeaderboardPreviousOccurrence2> {
  @Suppress("DEPRECATION")
  private val RESPONSE_NAMES = listOf(_u6f5u6cc_u6c4u6f2u6ebu6eau6ceu6d8u6f3.`ۆۀۓ`(5597))

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      LeaderboardPreviousOccurrence2 {
    var __typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    val __typename_ = __typename
    // Without a type name the type check below cannot run, so the parse fails instead of guessing
    // a shape.
    if (__typename_ == null) {
      throw IllegalStateException("__typename was not found")
    }

    reader.rewind()
    var onNGPLeaderboard: OnNgpLeaderboard? = null
    // For a type name outside the set, onNGPLeaderboard stays null and the remaining fields are
    // left unread.
    if (possibleTypes(u6c7u6e5u6e7u6cbu6cfu6f1u6dcu6dfu6ca_u6c5u6e7u6d8.`یۄ۷۵۟ۓ_ے۪ۈۙ`(7287)).evaluate(
        customScalarAdapters.variables(),
        __typename_
        )) {
      onNGPLeaderboard = StringAndOptionalObjectAdapter.fromJson(reader, customScalarAdapters)
    }

    return LeaderboardPreviousOccurrence2(
      typename = __typename_,
      onNGPLeaderboard = onNGPLeaderboard
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: LeaderboardPreviousOccurrence2
  ) {
    writer.name(_u6d7_u6fb.`_۱ۉ۹ۋۉۧے`(5597))
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    // A null onNGPLeaderboard writes only the type name, matching an object that was read with a
    // non-matching type.
    val onNGPLeaderboard = value.onNGPLeaderboard
    if (onNGPLeaderboard != null) {
      StringAndOptionalObjectAdapter.toJson(writer, customScalarAdapters, onNGPLeaderboard)
    }
  }

  const val SIZE: Int = 8
}
