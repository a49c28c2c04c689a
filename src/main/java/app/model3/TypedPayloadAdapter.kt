/*
 * Reads and writes Icon2, which pairs a required typename with a part handled by LanguagesAdapter.
 * fromJson scans for the typename first and throws IllegalStateException if it is missing. It then
 * rewinds and hands the whole object to LanguagesAdapter, which always runs and has no type check.
 * toJson writes the typename and lets LanguagesAdapter write its own fields into the same object.
 */
package app.model3

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed.StringTable7
import unnamed.StringTable9

object TypedPayloadAdapter : Adapter<Icon2> {
  private val COMMON_SELECTIONS = listOf(
    StringTable7.decodeChunk6(5597),
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Icon2 {
    val __typename = COMMON_SELECTIONS.let { selections ->
      var _tmp: String? = null
      while (true) {
        when (reader.selectName(selections)) {
          0 -> {
            _tmp = StringAdapter.fromJson(reader, customScalarAdapters)
            continue
          }
          else -> {
            break
          }
        }
      }
      _tmp
    }
    val __typename0 = __typename ?: error("__typename was not found".toString())
    // Rewinding lets LanguagesAdapter read the object from its first field, because the typename
    // scan has already advanced the reader.
    reader.rewind()
    val basicImage = LanguagesAdapter.fromJson(reader, customScalarAdapters)
    return Icon2(
      typename = __typename0,
      basicImage = basicImage
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Icon2,
  ) {
    writer.name(StringTable9.decodeChunk2(5597))
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    LanguagesAdapter.toJson(writer, customScalarAdapters, value.basicImage)
  }
}
