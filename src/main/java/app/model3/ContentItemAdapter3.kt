/*
 * Reads and writes a PinotSectionListPage as JSON. The type name and the optional sections object
 * are read by name, then the reader is rewound so ItemAdapter3 reads the summary from the same
 * object. Writing emits the two named fields and then has ItemAdapter3 write the summary into that
 * same object.
 */
package app.model3

import unnamed.StringPoolKappa
import unnamed.StringPoolZeta
import unnamed.StringTable2
import unnamed.StringTable4
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

public object ContentItemAdapter3: Adapter<PinotSectionListPage> {
  /**
   * The order sets the indexes: selectName gives 0 for the type name and 1 for sections, matching
   * the branches in fromJson.
   */
  private val RESPONSE_NAMES: List<String> = listOf(
      StringTable4.decodeChunk3(5597), 
      StringPoolZeta.resolveString(5569)
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PinotSectionListPage {
    var typename: String? = null
    var sections: SectionConnection? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> sections = IntListRecordAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A missing type name throws IllegalStateException, while a missing sections field just stays
    // null.
    check(typename != null) { "__typename was not found" }
    // The fragment fields are read from the same object again.
    reader.rewind()
    val pinotSectionListPageSummary = ItemAdapter3.fromJson(reader, customScalarAdapters)
    return PinotSectionListPage(
      __typename = typename,
      sections = sections,
      pinotSectionListPageSummary = pinotSectionListPageSummary
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PinotSectionListPage,
  ) {
    writer.name(StringTable2.decodeChunk3(5597))
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    writer.name(StringPoolKappa.resolveString(5569))
    IntListRecordAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.sections)
    // No name is written before this call, so the summary goes into the current object beside the
    // two fields above.
    ItemAdapter3.toJson(writer, customScalarAdapters, value.pinotSectionListPageSummary)
  }
}
