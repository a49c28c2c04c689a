/*
 * Converts between Apollo JSON and PinotSectionEdgeById, which pairs a typename with a section
 * edge read from the same JSON object. fromJson reads the typename first, rewinds, and always
 * hands the whole object to SectionAdapter2. toJson writes the typename and then lets
 * SectionAdapter2 write its fields into the same object.
 */
package app.adapters

import app.model3.SectionAdapter2
import app.ngp.PinotSectionEdgeById
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed.StringCatalogNu
import unnamed.StringPoolZeta

object TypenameWithObjectAdapter : Adapter<PinotSectionEdgeById> {
  private val RESPONSE_NAMES: List<String> = listOf(
    StringPoolZeta.resolveString(5597)
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PinotSectionEdgeById {
    var __typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // A missing typename throws IllegalStateException with this message before any section data is
    // read.
    check(__typename != null) {
      "__typename was not found"
    }

    // Rewinding is needed because the first pass has already consumed the object, and
    // SectionAdapter2 reads its own fields from the start.
    reader.rewind()
    // Unlike a possible-types check, this runs for every typename, so pinotSectionEdge is always
    // decoded.
    val pinotSectionEdge = SectionAdapter2.fromJson(reader, customScalarAdapters)

    return PinotSectionEdgeById(
      __typename = __typename!!,
      pinotSectionEdge = pinotSectionEdge,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PinotSectionEdgeById
  ) {
    writer.name(name = StringCatalogNu.resolveKey(5597))
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // SectionAdapter2 writes its fields without a field name of its own, so they join the typename
    // in one flat object.
    SectionAdapter2.toJson(writer, customScalarAdapters, value.pinotSectionEdge)
  }
}
