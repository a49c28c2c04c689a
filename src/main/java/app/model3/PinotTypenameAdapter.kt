/*
 * Reads and writes an entity whose type name is read directly and whose other values come from a
 * fragment adapter over the same JSON object. fromJson scans for the type name, fails if it is
 * absent, then rewinds and lets TypenameOptionalFragmentAdapter parse the whole object. toJson
 * writes the type name and then the fragment's fields into the same object.
 */
package app.model3

import unnamed.StringCatalogDelta
import unnamed.StringTable7
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PinotTypenameAdapter : Adapter<UnifiedEntity4> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UnifiedEntity4
   {
    var __typename: String? = null

    while (true) {
      when (reader.selectName(PinotTypenameAdapter.OPTIONS)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Throws IllegalStateException with this message when the object holds no type name.
    check(__typename != null) {
      "__typename was not found"
    }

    // Read the same object again from its start for the fragment.
    reader.rewind()
    // This needs a reader that supports rewind. The fragment adapter then sees every field of the
    // object, including the type name already read.
    val fragment = TypenameOptionalFragmentAdapter.fromJson(reader, customScalarAdapters)

    return UnifiedEntity4(__typename = __typename, movieOrShowEntity = fragment)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: UnifiedEntity4,
  ) {
    writer.name(StringTable7.text(5597))
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // Neither beginObject nor endObject is called here, so the caller must open and close the
    // object around both writes.
    TypenameOptionalFragmentAdapter.toJson(writer, customScalarAdapters, value.movieOrShowEntity)
  }

  private val OPTIONS: List<String> = listOf(StringCatalogDelta.lookup(5597))

  const val VERSION: Int = 8
}
