/*
 * Reads a SectionTreatment2 in two passes over the same JSON object. The first pass collects only
 * __typename. The reader is then rewound, and ObjectFieldsAdapter parses the object again, but
 * only when that type name matches the fragment's possible types. On write, the fragment's fields
 * are merged into the same object after __typename and are not nested.
 */
package app.model3

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes
import unnamed.StringPoolKappa
import unnamed.StringPoolZeta
import unnamed.StringTable7

object TypedEntityAdapter : Adapter<SectionTreatment2> {
  private val FIELD_NAMES = listOf(StringTable7.decodeChunk5(5597))

  const val VERSION: Int = 8

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SectionTreatment2 {
    var typename: String? = null

    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Without __typename the fragment match cannot be decided, so its absence throws an
    // IllegalStateException with this message.
    check(typename != null) {
      "__typename was not found"
    }
    // Rewinding resets the reader to the start of the object, so the fragment adapter sees every
    // field again, including those skipped in the first pass. This depends on the reader being
    // able to rewind.
    reader.rewind()
    val pinotMultiHeadlineSectionTreatmentFragment = if (
        possibleTypes(StringPoolKappa.resolveString6(4132)).evaluate(customScalarAdapters.variables(), typename)) {
      ObjectFieldsAdapter.fromJson(reader, customScalarAdapters)
    } else {
      null
    }

    return SectionTreatment2(
        __typename = typename, pinotMultiHeadlineSectionTreatmentFragment = pinotMultiHeadlineSectionTreatmentFragment
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SectionTreatment2) {
    writer.name(StringPoolZeta.resolveString(5597))
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    // A null fragment adds nothing beyond __typename, which mirrors the mismatch case in fromJson.
    if (value.pinotMultiHeadlineSectionTreatmentFragment != null) {
      ObjectFieldsAdapter.toJson(writer, customScalarAdapters, value.pinotMultiHeadlineSectionTreatmentFragment)
    }
  }
}
