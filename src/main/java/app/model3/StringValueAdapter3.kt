/*
 * Serializes a PinotStandardSectionTreatment, which carries only an id, to and from JSON. fromJson
 * keeps reading until selectName yields anything other than 0 and holds on to the last id it saw.
 * toJson writes that id back under a name resolved from a different table with the same numeric
 * key.
 */
package app.model3

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed.StringPoolAlpha
import unnamed.StringTable5

object StringValueAdapter3 : Adapter<PinotStandardSectionTreatment> {
  private val responseNames = listOf(
    StringPoolAlpha.resolveString(1300)
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PinotStandardSectionTreatment {
    var id: String? = null

    while (true) {
      when (reader.selectName(responseNames)) {
        0 -> { id = StringAdapter.fromJson(reader, customScalarAdapters) }
        else -> break
      }
    }

    // If no id field was read, the !! throws NullPointerException.
    return PinotStandardSectionTreatment(id = id!!)
  }

  private fun toJsonValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PinotStandardSectionTreatment) {
    writer.name(StringTable5.decodeChunk3(1300))
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PinotStandardSectionTreatment) {
    toJsonValue(writer, customScalarAdapters, value)
  }
}
