/*
 * Reads a previous-occurrence object whose concrete type decides whether a leaderboard fragment
 * applies. A first pass reads only __typename and throws if it is absent. The reader is then
 * rewound, and if the typename meets the type condition, ListItemAdapter parses the whole object
 * again into onNGPLeaderboard; otherwise that part stays null. toJson writes __typename followed
 * by the fragment's own fields.
 */
package app.adapters

import app.ngp.NgpLeaderboard7
import app.ngp.NgpLeaderboardPreviousOccurrence4
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes
import unnamed.StringCatalogTheta
import unnamed.StringTable1

object U1Adapter: Adapter<NgpLeaderboardPreviousOccurrence4> {
  private val responseNames = listOf(
      StringTable1.decodeString(5597),
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpLeaderboardPreviousOccurrence4 {
    var _typename: String? = null
    var onLeaderboard: NgpLeaderboard7? = null

    while (true) {
      val __name = reader.selectName(responseNames)
      when (__name) {
        0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // __typename is mandatory because the type check below cannot run without it.
    if (_typename == null) throw IllegalStateException("__typename was not found".toString())

    // go back to the start of the object so the fragment adapter can read it again
    reader.rewind()

    // For example, a typename outside the possible types makes evaluate false, the else branch
    // returns the still-null onLeaderboard, and the result carries only __typename.
    onLeaderboard = if(possibleTypes(StringCatalogTheta.resolveKey(7287)).evaluate(customScalarAdapters.variables(), _typename)) {
      ListItemAdapter.fromJson(reader, customScalarAdapters)
    } else {
      onLeaderboard
    }

    return NgpLeaderboardPreviousOccurrence4(
      __typename = _typename,
        onNGPLeaderboard = onLeaderboard
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NgpLeaderboardPreviousOccurrence4) {
    writer.name(StringCatalogTheta.lookupString(5597))
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    if (value.onNGPLeaderboard != null) ListItemAdapter.toJson(writer, customScalarAdapters, value.onNGPLeaderboard)
  }
}
