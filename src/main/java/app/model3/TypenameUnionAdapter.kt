/*
 * Apollo adapter for TypedPinotEdge that reads the same JSON object in two passes. The first pass
 * finds __typename, and after a rewind SectionAdapter2 parses the whole object into
 * pinotSectionEdge.
 */
package app.model3

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed.StringCatalogKappa
import unnamed.StringCatalogLambda

object TypenameUnionAdapter : Adapter<TypedPinotEdge> {
  private val FIELD_NAMES: List<String> = listOf(StringCatalogKappa.resolveKey(5597))

  const val VERSION: Int = 8

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      TypedPinotEdge {
    var __typename: String? = null

    // Looks only for __typename; any index other than 0 ends the loop.
    while(true) {
      val reader__typename__1 = reader.selectName(FIELD_NAMES)

      when(reader__typename__1) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Throws IllegalStateException when the object has no __typename, before any section data is
    // parsed.
    check(__typename != null) { "__typename was not found" }

    // Returns the reader to the object's first field, so SectionAdapter2 sees every field,
    // including those the first pass skipped.
    reader.rewind()
    val pinotSectionEdge = SectionAdapter2.fromJson(reader, customScalarAdapters)
    return TypedPinotEdge(
        __typename = __typename,
    pinotSectionEdge = pinotSectionEdge
      )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: TypedPinotEdge,
  ) {
    writer.name(StringCatalogLambda.decodeName(5597))
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // SectionAdapter2 writes its fields into the same object right after __typename.
    SectionAdapter2.toJson(writer, customScalarAdapters, value.pinotSectionEdge)
  }
}
