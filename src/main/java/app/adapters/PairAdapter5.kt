/*
 * Reads and writes ArchivedAchievementError as a two-field JSON object: a required achievementName
 * string and an optional message. Both directions use the same field order, with index 0 for the
 * name and 1 for the message.
 */
package app.adapters

import app.ngp.ArchivedAchievementError
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed.StringCatalogEta
import unnamed.StringPoolEpsilon
import unnamed.StringPoolEta
import unnamed.StringTable7

object PairAdapter5 : Adapter<ArchivedAchievementError> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ArchivedAchievementError {
    var achievementName: String? = null
    var message: String? = null
    while (true) {
      // Fields may arrive in any order; the index of the matched name in TYPENAMES picks the
      // branch, and any result other than 0 or 1 ends the loop.
      when (reader.selectName(TYPENAMES)) {
        0 -> achievementName = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> message = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A missing achievementName makes the !! throw NullPointerException, while a missing message
    // just stays null.
    return ArchivedAchievementError(
      achievementName = achievementName!!,
      message = message
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ArchivedAchievementError) {
    writer.name(StringCatalogEta.decodeSegment(2391))
    StringAdapter.toJson(writer, customScalarAdapters, value.achievementName)
    writer.name(StringPoolEpsilon.decodeEntry(1967))
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.message)
  }

  private val TYPENAMES: List<String> = listOf(
        StringTable7.decodeField(2391),
        StringPoolEta.decodeEntry(1967)
      )
}
