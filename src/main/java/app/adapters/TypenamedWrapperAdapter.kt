/*
 * Reads and writes a LocalizedDescription3, which pairs a required type name with fields parsed by
 * TitleDataAdapter. fromJson scans for the type-name field, fails if it is absent, and rewinds to
 * the object's start. It then hands the whole object to TitleDataAdapter. toJson writes the type
 * name and lets TitleDataAdapter append its fields to the same object.
 */
package app.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.model3.TitleDataAdapter
import app.ngp.LocalizedDescription3
import unnamed.StringPoolBeta
import unnamed.StringTable4

object TypenamedWrapperAdapter : Adapter<LocalizedDescription3> {
  private val selectionNames = listOf(StringPoolBeta.decodeTwo(5597))

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      LocalizedDescription3 {
    var typename: String? = null

    while (true) {
      when (reader.selectName(selectionNames)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A missing type name raises IllegalStateException here, so TitleDataAdapter never sees an
    // object that lacks it.
    checkNotNull(typename) {
      "__typename was not found"
    }
    // Read the same object again, this time through the fragment adapter.
    reader.rewind()
    val localizedStringFields = TitleDataAdapter.fromJson(reader, customScalarAdapters)
    return LocalizedDescription3(
      __typename = typename,
      localizedStringFields = localizedStringFields)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: LocalizedDescription3
  ) {
    writer.name(StringTable4.decodeThree(5597))
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // TitleDataAdapter writes into the object already opened by the caller, right after the type
    // name, so the output stays one flat object.
    TitleDataAdapter.toJson(writer, customScalarAdapters, value.localizedStringFields)
  }
}
