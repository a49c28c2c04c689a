/*
 * Reads NgpLeaderboardPreviousOccurrence by first finding its required __typename. It then rewinds
 * and parses the same object again through StringAndObjectAdapter, but only when that type name
 * matches the fragment's possible types. toJson writes the type name and, if the fragment is
 * present, lets the fragment adapter write its fields into the same object.
 */
package app.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes
import app.ngp.NgpLeaderboardPreviousOccurrence
import app.ngp.OnNGPLeaderboard2
import unnamed.StringPoolDelta
import unnamed.StringTable10

object TypenameConditionalAdapter : Adapter<NgpLeaderboardPreviousOccurrence> {
   private val RESPONSE_NAMES = listOf(StringTable10.decodeChunk6(5597))

   override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpLeaderboardPreviousOccurrence {
      var typename: String? = null
      while (true) {
         when (reader.selectName(RESPONSE_NAMES)) {
            0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
         }
      }
      // A missing __typename stops parsing with IllegalStateException, because the type condition
      // below cannot be tested without it.
      check(typename != null) {
         "__typename was not found"
      }

      // rewind returns to the start of the object, so the fragment adapter also sees fields that
      // came before __typename.
      reader.rewind()
      var onNGPLeaderboard: OnNGPLeaderboard2? = null
      // If the type name does not match, onNGPLeaderboard stays null.
      if (possibleTypes(StringPoolDelta.decodeChunk2(7287)).evaluate(customScalarAdapters.variables(), typename)) {
         onNGPLeaderboard = StringAndObjectAdapter.fromJson(reader, customScalarAdapters)
      }
      return NgpLeaderboardPreviousOccurrence(
         __typename = typename,
         onNGPLeaderboard = onNGPLeaderboard
      )
   }

   override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NgpLeaderboardPreviousOccurrence) {
      writer.name(StringPoolDelta.decodeChunk2(5597))
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      if (value.onNGPLeaderboard != null) {
         StringAndObjectAdapter.toJson(writer, customScalarAdapters, value.onNGPLeaderboard)
      }
   }
}
