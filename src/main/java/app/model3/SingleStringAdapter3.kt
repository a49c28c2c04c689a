/*
 * Reads and writes a PinotZeroItemsSection whose only field is a required string id, stored as one
 * name/value pair of a JSON object.
 */
package app.model3

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import unnamed.StringTable6
import unnamed.StringTable9

internal object SingleStringAdapter3 : Adapter<PinotZeroItemsSection> {
  private val NAMES: List<String> = listOf(StringTable9.decodeChunk3(1300))

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PinotZeroItemsSection {
    var id: String? = null
    // Loops until selectName returns anything but 0; a repeated id key keeps the last value.
    while (true) {
      when (reader.selectName(NAMES)) {
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // An object without the id key leaves id null, and the !! throws NullPointerException.
    return PinotZeroItemsSection(
      id = id!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: PinotZeroItemsSection
  ) {
    writer.name(StringTable6.decodeChunk3(1300))
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
  }

  const val SCHEMA_VERSION: Int = 8
}
