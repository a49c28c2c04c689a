/*
 * Converts one section object between JSON and PinotSectionData as an Apollo Adapter. fromJson
 * first reads the shared fields, matched by index against SELECTION_NAMES. It then rewinds the
 * reader once for each candidate fragment and lets each fragment whose type matches re-read the
 * whole object. toJson writes the shared fields and then lets each present fragment append its own
 * fields to the same object. The reader passed to fromJson must therefore support rewind.
 */
package app.model3

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import unnamed.TextTableDelta
import unnamed.TextTableEta
import unnamed.TextTableIota
import unnamed.TextTableMu
import unnamed.TextTableOmicron
import unnamed.TextTablePhi
import unnamed.TextTableRho
import unnamed.TextTableSigma
import unnamed.TextTableTau
import unnamed.TextTableTheta
import unnamed.TextTableUpsilon
import unnamed.TextTableXi
import unnamed.TextTableZeta

object HomePageAdapter : Adapter<PinotSectionData> {
  /**
   * Names are matched by position: index 0 fills __typename, 1 id, 2 sectionId and so on up to 6
   * for sectionTreatment, so reordering this list reassigns fields in fromJson.
   */
  private val SELECTION_NAMES = listOf(
          TextTableMu.read(5597),
          TextTableUpsilon.fetch(1300),
          TextTableOmicron.decode(10101),
          TextTableDelta.resolve(4509),
          TextTableXi.resolve(9862),
          TextTableRho.entry(9860),
          TextTableIota.entry(10272))

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PinotSectionData {
    // Every field starts null so that absence shows after the loop; id and sectionId are later
    // forced with !!, which throws NullPointerException if the JSON lacks them.
    var __typename: String? = null
    var id: String? = null
    var sectionId: String? = null
    var version: String? = null
    var loggingData: IntStringData? = null
    var displayString: String? = null
    var sectionTreatment: SectionTreatment? = null
    // The loop ends on any result that is not a listed index; if __typename was not read by then
    // it throws IllegalStateException, so past the loop __typename is non-null.
    while (true) {
      when (reader.selectName(SELECTION_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> sectionId = StringAdapter.fromJson(reader, customScalarAdapters)
        3 -> version = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // obj(false) reads the nested object straight from the stream, and nullable() turns a JSON
        // null into a null loggingData.
        4 -> loggingData =
            IntStringPairAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
        5 -> displayString = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // obj(true) buffers the nested object first, so AchievementDataAdapter may rewind within
        // it.
        6 -> sectionTreatment =
            AchievementDataAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        else ->
          if (__typename == null) throw IllegalStateException(TextTablePhi.lookup(10293))
          else break
      }
    }

    // Each rewind returns to the start of this object so the next fragment adapter sees every
    // field, not just what follows the loop's last read.
    reader.rewind()
    val pinotZeroItemsSection = if (possibleTypes(TextTableZeta.lookup(4611)).evaluate(
            customScalarAdapters.variables(),
            __typename,
          )
        ) {
      SingleStringAdapter3.fromJson(reader, customScalarAdapters)
    } else null
    reader.rewind()
    val pinotSingleItemSection = if (possibleTypes(TextTableTheta.entry(4612)).evaluate(
            customScalarAdapters.variables(),
            __typename,
          )
        ) {
      SectionTreatmentListAdapter.fromJson(reader, customScalarAdapters)
    } else null
    reader.rewind()
    // evaluate is true only when __typename is among the listed types; a __typename of
    // PinotCarouselSection fills this field while the gallery and list checks below yield null.
    val pinotCarouselSection = if (possibleTypes("PinotCarouselSection").evaluate(
            customScalarAdapters.variables(),
            __typename,
          )
        ) {
      FeaturesAdapter.fromJson(reader, customScalarAdapters)
    } else null
    reader.rewind()
    val pinotGallerySection = if (possibleTypes("PinotGallerySection").evaluate(
            customScalarAdapters.variables(),
            __typename,
          )
        ) {
      NullableObjectFieldAdapter.fromJson(reader, customScalarAdapters)
    } else null
    reader.rewind()
    val pinotListSection = if (possibleTypes("PinotListSection").evaluate(
            customScalarAdapters.variables(),
            __typename,
          )
        ) {
      ContainerDataAdapter.fromJson(reader, customScalarAdapters)
    } else null
    return PinotSectionData(
        typename = __typename!!,
        id = id!!,
        sectionId = sectionId!!,
        version = version,
        loggingData = loggingData,
        displayString = displayString,
        sectionTreatment = sectionTreatment,
        // Synthetic fields
        pinotZeroItemsSection = pinotZeroItemsSection,
        pinotSingleItemSection = pinotSingleItemSection,
        pinotCarouselSection = pinotCarouselSection,
        pinotGallerySection = pinotGallerySection,
        pinotListSection = pinotListSection
    )
  }

  /**
   * Writes names and values only, without opening or closing an object, so the caller must already
   * have begun the enclosing object.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PinotSectionData
  ) {
    writer.name(TextTableSigma.decode(5597))
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    writer.name(TextTableDelta.fetch(1300))
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name(TextTableTau.lookup(10101))
    StringAdapter.toJson(writer, customScalarAdapters, value.sectionId)
    writer.name(TextTableIota.read(4509))
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.version)
    writer.name(TextTableEta.decode(9862))
    IntStringPairAdapter.obj(false).nullable().toJson(writer,
        customScalarAdapters, value.loggingData)
    writer.name(TextTableTheta.resolve(9860))
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.displayString)
    writer.name(TextTableDelta.decode(10272))
    AchievementDataAdapter.obj(true).nullable().toJson(writer,
        customScalarAdapters, value.sectionTreatment)
    // Fragment adapters get no preceding name, so their fields land flat in the same object after
    // the shared ones; a null fragment writes nothing.
    value.pinotZeroItemsSection?.let { SingleStringAdapter3.toJson(writer, customScalarAdapters, it)
        }
    value.pinotSingleItemSection?.let { SectionTreatmentListAdapter.toJson(writer,
        customScalarAdapters, it) }
    value.pinotCarouselSection?.let { FeaturesAdapter.toJson(writer, customScalarAdapters, it) }
    value.pinotGallerySection?.let { NullableObjectFieldAdapter.toJson(writer, customScalarAdapters,
        it) }
    value.pinotListSection?.let { ContainerDataAdapter.toJson(writer, customScalarAdapters, it) }
  }
}
