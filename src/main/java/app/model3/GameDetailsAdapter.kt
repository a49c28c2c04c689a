/*
 * Converts PinotCarouselSectionFragment to and from JSON inside an object whose braces the caller
 * opens and closes. fromJson fills one local per field as the names arrive, in whatever order,
 * then builds the fragment. toJson writes all six fields in one fixed order. Nested fields go to
 * IntStringAdapter, TypedEntityAdapter and SectionAdapter4, each wrapped so that null is accepted.
 */
package app.model3

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import unnamed.StringTable1

/**
 * Reads and writes the carousel-section fragment from the fields of an object the caller has
 * opened. The names are those the other section adapters use for the same fields.
 */
object GameDetailsAdapter : Adapter<PinotCarouselSectionFragment> {
  /**
   * The position of each name is the index that selectName returns, and that index picks the
   * branch in fromJson. toJson writes the same entries, so the list and both methods must change
   * together.
   */
  private val RESPONSE_NAMES: List<String> = listOf(
    StringTable1.decodeChunk1(5597),
    StringTable1.decodeChunk1(1300),
    StringTable1.decodeChunk1(9860),
    StringTable1.decodeChunk1(9862),
    StringTable1.decodeChunk1(10272),
    StringTable1.decodeChunk1(10433),
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PinotCarouselSectionFragment {
    var __typename: String? = null
    var id: String? = null
    var displayString: String? = null
    var loggingData: IntStringRecord? = null
    var sectionTreatment: SectionTreatment2? = null
    var entities: Entities2? = null
    while (true) {
      // The loop ends at the first selectName result that is not an index into RESPONSE_NAMES. A
      // field that never arrived stays null.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> displayString = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        3 -> loggingData = IntStringAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        // obj(true) buffers the nested object before TypedEntityAdapter reads it, so that adapter
        // reads from a buffered copy rather than straight from the stream.
        4 -> sectionTreatment = TypedEntityAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        5 -> entities = SectionAdapter4.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // __typename and id are required; a missing one throws NullPointerException.
    return PinotCarouselSectionFragment(
      __typename = __typename!!,
      id = id!!,
      displayString = displayString,
      loggingData = loggingData,
      sectionTreatment = sectionTreatment,
      entities = entities,
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PinotCarouselSectionFragment) {
    // Each optional value that is null is written as an explicit JSON null through the nullable
    // wrappers rather than left out. The two required strings are written as given.
    writer.name(StringTable1.decodeChunk1(5597))
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name(StringTable1.decodeChunk1(1300))
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name(StringTable1.decodeChunk1(9860))
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.displayString)
    writer.name(StringTable1.decodeChunk1(9862))
    IntStringAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.loggingData)
    writer.name(StringTable1.decodeChunk1(10272))
    TypedEntityAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.sectionTreatment)
    writer.name(StringTable1.decodeChunk1(10433))
    SectionAdapter4.obj().nullable().toJson(writer, customScalarAdapters, value.entities)
  }
}
