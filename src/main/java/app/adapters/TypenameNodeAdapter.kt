/*
 * Builds an Account2 from a JSON object in two passes. The first pass finds the typename key, then
 * the reader rewinds and ListResultAdapter parses the same object into accountFields. Writing
 * mirrors this: the typename pair comes first, and then ListResultAdapter adds its own pairs to
 * the same object.
 */
package app.adapters

import app.model3.ListResultAdapter
import app.ngp.Account2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed.StringTable3
import unnamed.StringTable4

object TypenameNodeAdapter : Adapter<Account2> {

  const val ADAPTER_VERSION: Int = 8

  private val responseNames: List<String> = listOf(
    StringTable3.decodeChunk1(5597)
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Account2 {
    var typename: String? = null
    while (true) {
      when (reader.selectName(responseNames)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // A missing typename throws IllegalStateException with this message before any fragment
    // parsing begins.
    checkNotNull(typename) { "__typename was not found" }

    // Read the same object again for the fragment fields
    reader.rewind()
    return Account2(
      __typename = typename,
      accountFields = ListResultAdapter.fromJson(reader, customScalarAdapters)
    )
  }

  fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Account2) {
    writer.name(StringTable4.decodeChunk2(5597))
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // No key is written before this call, so the fragment's fields sit beside __typename, not in a
    // nested object.
    ListResultAdapter.toJson(writer, customScalarAdapters, value.accountFields)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Account2) {
    writeValue(writer, customScalarAdapters, value)
  }

}
