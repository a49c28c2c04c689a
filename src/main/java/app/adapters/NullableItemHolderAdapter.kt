/*
 * Converts between Apollo JSON and LeaderboardQueryData2, whose only field is a nullable
 * NgpLeaderboard object. Both directions go through PossibleTypeAdapter, wrapped by obj(true) and
 * nullable(), so reading and writing handle the nested object and JSON null in the same way.
 */
package app.adapters

import app.ngp.LeaderboardQueryData2
import app.ngp.NgpLeaderboard
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import unnamed.StringPoolAlpha
import unnamed.StringTable3

object NullableItemHolderAdapter : Adapter<LeaderboardQueryData2> {
  private val RESPONSE_NAMES: List<String> = listOf(
    StringPoolAlpha.resolveString(7497)
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      LeaderboardQueryData2 {
    var ngpLeaderboard: NgpLeaderboard? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj(true) buffers the nested object before decoding, so the inner adapter can read it
        // more than once; nullable() turns a JSON null into a Kotlin null.
        0 -> ngpLeaderboard =
            PossibleTypeAdapter.obj(true).nullable().fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    // If the field never appears, the result simply holds null and no error is raised.
    return LeaderboardQueryData2(
      ngpLeaderboard = ngpLeaderboard,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: LeaderboardQueryData2
  ) {
    writer.name(name = StringTable3.decodeChunk3(7497))
    // A null ngpLeaderboard is written as JSON null through the nullable() wrapper, so the field
    // name is always followed by a value.
    PossibleTypeAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.ngpLeaderboard)
  }
}
