/*
 * Reads a leaderboard object in two passes. The first pass reads only __typename; after a rewind,
 * ItemListAdapter6 reads the whole object again if that typename meets the fragment's type
 * condition. The result keeps the typename and a nullable onNGPLeaderboard part, and toJson writes
 * __typename followed by the fragment's fields.
 */
package app.adapters

import app.ngp.NgpLeaderboard3
import app.ngp.NgpLeaderboard4
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes
import unnamed.StringCatalogEpsilon
import unnamed.StringPoolBeta
import unnamed.StringTable2

object F0Adapter: Adapter<NgpLeaderboard3> {
  private val responseNames = listOf(
      StringTable2.textAt(5597),
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpLeaderboard3 {
    var _typename: String? = null
    var leaderboard: NgpLeaderboard4? = null

    // Only __typename is looked up in this pass, and whatever else selectName returns ends it.
    while (true) {
      val __name = reader.selectName(responseNames)
      when (__name) {
        0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    if (_typename == null) throw IllegalStateException("__typename was not found".toString())

    // go back to the start of the object so the fragment adapter can read it again
    reader.rewind()

    // When evaluate rejects the typename, the else branch keeps leaderboard at null, so the object
    // yields onNGPLeaderboard = null.
    leaderboard = if(possibleTypes(StringPoolBeta.entryAt(7287)).evaluate(customScalarAdapters.variables(), _typename)) {
      ItemListAdapter6.fromJson(reader, customScalarAdapters)
    } else {
      leaderboard
    }

    return NgpLeaderboard3(
      __typename = _typename,
        onNGPLeaderboard = leaderboard
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NgpLeaderboard3) {
    writer.name(StringCatalogEpsilon.resolveKey(5597))
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // No field name is written here, because ItemListAdapter6 puts its fields straight into the
    // object that already holds __typename.
    if (value.onNGPLeaderboard != null) ItemListAdapter6.toJson(writer, customScalarAdapters, value.onNGPLeaderboard)
  }
}
