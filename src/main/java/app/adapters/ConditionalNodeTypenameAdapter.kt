/*
 * Converts between Apollo JSON and NgpLeaderboardPreviousOccurrence3, which holds a typename and
 * an optional fragment object. fromJson reads the typename in a first pass, rewinds to the start
 * of the object, and lets NullableFieldsAdapter decode the fragment only when possibleTypes
 * matches that typename. toJson writes the typename field and then lets NullableFieldsAdapter add
 * the fragment's fields to the same JSON object, but only when the fragment is present.
 */
package app.adapters

import app.ngp.NgpLeaderboardPreviousOccurrence3
import app.ngp.OnNgpLeaderboard2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes
import unnamed.StringPoolEpsilon
import unnamed.StringPoolKappa
import unnamed.StringTable1

object ConditionalNodeTypenameAdapter : Adapter<NgpLeaderboardPreviousOccurrence3> {
  private val RESPONSE_NAMES: List<String> = listOf(
    StringTable1.decodeChunk3(5597)
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      NgpLeaderboardPreviousOccurrence3 {
    // Stays null unless field index 0 appears, and the loop ends as soon as selectName returns
    // anything other than 0.
    var __typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // A missing typename throws IllegalStateException here, so the later !! cannot fail.
    check(__typename != null) {
      "__typename was not found"
    }

    // Rewinding lets NullableFieldsAdapter read the same object again from its first field,
    // including fields the first pass did not keep.
    reader.rewind()
    // The fragment is only read when the typename matches its possible types.
    var onNGPLeaderboard: OnNgpLeaderboard2? = null
    // The check uses the operation variables from customScalarAdapters, so a typename outside the
    // possible types leaves onNGPLeaderboard null without reading anything more.
    if (possibleTypes(StringPoolEpsilon.resolveString(7287)).evaluate(
        customScalarAdapters.variables(), __typename)) {
      onNGPLeaderboard = NullableFieldsAdapter.fromJson(reader, customScalarAdapters)
    }

    return NgpLeaderboardPreviousOccurrence3(
      __typename = __typename!!,
      onNGPLeaderboard = onNGPLeaderboard,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: NgpLeaderboardPreviousOccurrence3
  ) {
    writer.name(name = StringPoolKappa.resolveString(5597))
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // The fragment has no field name of its own, because its fields go straight into this object;
    // a null fragment leaves only the typename in the output.
    if(value.onNGPLeaderboard != null) {
      NullableFieldsAdapter.toJson(writer, customScalarAdapters, value.onNGPLeaderboard)
    }
  }
}
