package app.model3

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed.StringCatalogZeta
import unnamed.StringTable11

/**
 * Reads __typename first, then passes the same object to FlagsAdapter for the remaining fields.
 */
object TypenameWithObjectAdapter : Adapter<PageInfo> {
  private val RESPONSE_NAMES: List<String> = listOf(StringTable11.decodeChunk3(5597))

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageInfo {
    var __typename: String? = null
    while (true) {
      if (reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      } else break
    }
    // Throws IllegalStateException if the object has no __typename. No options are read in that
    // case.
    checkNotNull(__typename) { "__typename was not found" }

    // The remaining fields are read again from the start of the object.
    reader.rewind()
    val pageInfo = FlagsAdapter.fromJson(reader, customScalarAdapters)
    return PageInfo(
      typename = __typename,
      pageInfo = pageInfo
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PageInfo) {
    // __typename is written first, followed by value.pageInfo through FlagsAdapter.
    writer.name(StringCatalogZeta.decodeString(5597))
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)

    FlagsAdapter.toJson(writer, customScalarAdapters, value.pageInfo)
  }
}
