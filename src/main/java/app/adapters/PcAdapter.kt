/*
 * Converts the response object with one nullable pinotSectionByCursor field to
 * PinotSectionByCursorData and back, with TypenameFragmentAdapter6 handling the nested object.
 * Unlike the required-field adapters, this one forces no value to be non-null.
 */
package app.adapters

import app.ngp.PinotSectionByCursor
import app.ngp.PinotSectionByCursorData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import unnamed.StringPoolEta
import unnamed.StringTable10

object PcAdapter: Adapter<PinotSectionByCursorData> {
  private val responseNames = listOf(
      StringTable10.lookupString(8789),
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PinotSectionByCursorData {
    var pinotSectionByCursor: PinotSectionByCursor? = null

    while (true) {
      val __name = reader.selectName(responseNames)
      when (__name) {
        // nullable() turns a JSON null into null without calling the object adapter, and obj(true)
        // buffers a non-null object for it.
        0 -> pinotSectionByCursor = TypenameFragmentAdapter6.obj(true).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The field is optional: if it is absent or null, the data holds null instead of failing.
    return PinotSectionByCursorData(
        pinotSectionByCursor = pinotSectionByCursor
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PinotSectionByCursorData) {
    writer.name(StringPoolEta.decodeString(8789))
    TypenameFragmentAdapter6.obj(true).nullable().toJson(writer, customScalarAdapters, value.pinotSectionByCursor)
  }
}
