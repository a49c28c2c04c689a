/*
 * Parses PinotDefaultGamesSdkPage in two passes. The first pass scans the current object only for
 * the typename field and fails if it is absent. The reader is then rewound, and SectionAdapter
 * parses the whole object into the fragment data. toJson reverses this by writing the typename
 * itself and then letting SectionAdapter write the fragment's fields into the same object.
 */
package app.adapters

import app.model3.SectionAdapter
import app.ngp.PinotDefaultGamesSdkPage
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed.StringPoolIota
import unnamed.StringTable12

public object TypenameFragmentAdapter5 : Adapter<PinotDefaultGamesSdkPage> {
  private val FIELD_NAMES: List<String> = listOf(StringPoolIota.lookupString(5597))

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PinotDefaultGamesSdkPage {
    var typename: String? = null

    // Check for __typename and get its value.
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Fails with IllegalStateException before the rewind, so SectionAdapter never sees an object
    // that lacks the typename.
    check(typename != null) { "__typename was not found" }

    // Rewind and parse into the fragment data class
    reader.rewind()
    // The rewind lets SectionAdapter read every field from the start, including fields the first
    // loop skipped past.
    val pageFragmentData =
        SectionAdapter.fromJson(reader, customScalarAdapters)

    return PinotDefaultGamesSdkPage(
      __typename = typename,
      pageFragmentData
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: PinotDefaultGamesSdkPage,
  ) {
    writer.name(StringTable12.getString(5597))
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    // The fragment's fields go into the same object right after the typename, so the caller's
    // object must still be open.
    SectionAdapter.toJson(writer, customScalarAdapters, value.pinotDefaultGamesSdkPageFragment)
  }
}
