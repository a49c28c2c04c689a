/*
 * Wraps a single nullable pinotSectionEdgeById field for PinotSectionEdgeByIdData, delegating the
 * nested object in both directions to TypenameWithObjectAdapter.
 */
package app.adapters

import app.ngp.PinotSectionEdgeById
import app.ngp.PinotSectionEdgeByIdData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import unnamed.StringCatalogGamma
import unnamed.StringPoolIota

object WrapperAdapter10 : Adapter<PinotSectionEdgeByIdData> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PinotSectionEdgeByIdData {
    var pinotSectionEdgeById: PinotSectionEdgeById? = null
    while (true) {
      when (reader.selectName(TYPENAMES)) {
        // obj(true) buffers the nested object for the delegate, and nullable() turns a JSON null
        // into a null field.
        0 -> pinotSectionEdgeById =
            TypenameWithObjectAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // An absent key leaves the field null instead of raising an error.
    return PinotSectionEdgeByIdData(pinotSectionEdgeById)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PinotSectionEdgeByIdData) {
    writer.name(StringPoolIota.decodeChunk3(8965))
    // The value is written even when null, so the key always appears in the output.
    TypenameWithObjectAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.pinotSectionEdgeById)
  }

  private val TYPENAMES: List<String> = listOf(StringCatalogGamma.decodeSegment(8965))
}
