/*
 * Reads and writes a SectionTreatment whose contents depend on its runtime type name. fromJson
 * first scans the object for the type name, then rewinds. For each of three type conditions that
 * name satisfies, it lets the matching fragment adapter read the same object again. Fragments
 * whose condition fails stay null. toJson writes the type name, then lets each non-null fragment
 * adapter append its fields to the same open object.
 */
package app.model3

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes
import unnamed._u6dcu6c2u6e2u6c9u6d7u6c2u6c6u6f3u6c4u6e6
import unnamed._u6e3u6cfu6f1u6cfu6e3u6d2u6d9u6e7u6e2_u6cau6f9u6dau6e1
import unnamed.u6c9u6cbu6f4u6edu6fbu6d7u6e3u6e3u6d8
import unnamed.u6cdu6fau6eau6c3u6f6u6f5u6c6_u6f7u6da
import unnamed.u6e6_u6d1

public object AchievementDataAdapter : Adapter<SectionTreatment> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SectionTreatment {
    var typename: String? = null
    var pinotStandardSectionTreatment: PinotStandardSectionTreatment? = null
    var pinotMultiHeadlineSectionTreatment: MultiHeadlineSectionTreatment? = null
    var pinotBillboardSectionTreatment: PinotBillboardSectionTreatmentData? = null
    // Any result other than 0 from selectName ends the scan; if the type-name field appears twice,
    // the later value overwrites the earlier one.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Every branch below depends on the type name, so an object without it is rejected instead of
    // being built with all fragments null.
    if (typename == null) {
      throw IllegalStateException("__typename was not found")
    }
    // Each rewind lets the next adapter start at the beginning of the object; without it, a later
    // adapter would resume wherever the previous read stopped.
    reader.rewind()
    // The three checks are independent, so a type name that satisfies two conditions fills two
    // fragments, and one that satisfies none leaves all three null.
    if (possibleTypes(u6cdu6fau6eau6c3u6f6u6f5u6c6_u6f7u6da.`ہۡ۱ۨۥ`(4276)).evaluate(
      customScalarAdapters.variables(), typename)) {
      pinotStandardSectionTreatment = StringValueAdapter3.fromJson(reader,
          customScalarAdapters)
    }
    reader.rewind()
    if (possibleTypes(u6e6_u6d1.`ۅۋۻ_ێ۴ۑۘۉ`(4132)).evaluate(
      customScalarAdapters.variables(), typename)) {
      pinotMultiHeadlineSectionTreatment = ListingAdapter2.fromJson(reader, customScalarAdapters)
    }
    reader.rewind()
    if (possibleTypes(_u6dcu6c2u6e2u6c9u6d7u6c2u6c6u6f3u6c4u6e6.`ۆۀۓ`(10442)).evaluate(
      customScalarAdapters.variables(), typename)) {
      pinotBillboardSectionTreatment = StringFieldAdapter2.fromJson(reader, customScalarAdapters)
    }
    return SectionTreatment(
      __typename = typename,
      pinotStandardSectionTreatment = pinotStandardSectionTreatment,
      pinotMultiHeadlineSectionTreatment = pinotMultiHeadlineSectionTreatment,
      pinotBillboardSectionTreatment = pinotBillboardSectionTreatment
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SectionTreatment
  ) {
    // No object is begun here, so the caller must already have opened one; the fragment adapters
    // below write into it after the type name.
    writer.name(u6c9u6cbu6f4u6edu6fbu6d7u6e3u6e3u6d8.`ۅۋۻ_ێ۴ۑۘۉ`(5597))
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    value.pinotStandardSectionTreatment?.let { StringValueAdapter3.toJson(writer,
        customScalarAdapters, it) }
    value.pinotMultiHeadlineSectionTreatment?.let { ListingAdapter2.toJson(writer,
        customScalarAdapters, it) }
    value.pinotBillboardSectionTreatment?.let { StringFieldAdapter2.toJson(writer, customScalarAdapters, it) }
  }

  private val RESPONSE_NAMES: List<String> = listOf(
    _u6e3u6cfu6f1u6cfu6e3u6d2u6d9u6e7u6e2_u6cau6f9u6dau6e1.`_ۡ۳ێ_ېۂ۴`(5597),
  )
}
