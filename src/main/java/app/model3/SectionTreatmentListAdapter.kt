/*
 * Reads and writes a PinotSingleItemSection, an object with one optional nested entity.
 * TypenameObjectAdapter parses that entity through a buffered object wrapper, and nullable()
 * accepts a JSON null for it.
 */
package app.model3

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import unnamed.StringPoolEta
import unnamed.StringPoolZeta

public object SectionTreatmentListAdapter : Adapter<PinotSingleItemSection> {
  private val RESPONSE_NAMES: List<String> = listOf(
    StringPoolZeta.decodeString(2068)
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PinotSingleItemSection {
    var pinotUIEntity: Entity? = null

    // Parsing stops at the first result that is not index 0. An object without the key yields a
    // section whose entity is null, and no exception is thrown.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> pinotUIEntity = TypenameObjectAdapter.obj(true)
          .nullable()
          .fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return PinotSingleItemSection(
      pinotUIEntity = pinotUIEntity
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: PinotSingleItemSection,
  ) {
    writer.name(StringPoolEta.readString(2068))
    // The key is written even when pinotUIEntity is null, so the output holds an explicit JSON
    // null instead of leaving the key out.
    TypenameObjectAdapter.obj(true)
      .nullable()
      .toJson(writer, customScalarAdapters, value.pinotUIEntity)
  }
}
