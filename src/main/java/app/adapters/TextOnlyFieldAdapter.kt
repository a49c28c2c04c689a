/*
 * Maps an NgpRemoveFriendError to and from JSON for Apollo, as one nullable description string.
 * Reading consumes pairs inside an object the caller has already entered, and writing goes through
 * writeValue, which adds only that pair, so the caller opens and closes the enclosing object.
 */
package app.adapters

import app.ngp.NgpRemoveFriendError
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed.StringCatalogIota
import unnamed.StringPoolEta

object TextOnlyFieldAdapter : Adapter<NgpRemoveFriendError> {

  const val ADAPTER_VERSION: Int = 8

  private val responseNames: List<String> = listOf(
    StringPoolEta.decodeChunk2(7305)
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpRemoveFriendError {
    var description: String? = null
    // The loop exits at the first selectName result other than 0, which leaves description null
    // when the key was absent.
    while (true) {
      when (reader.selectName(responseNames)) {
        0 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return NgpRemoveFriendError(
      description = description
    )
  }

  fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NgpRemoveFriendError) {
    // A null description is written as a JSON null by the nullable string adapter, not skipped.
    writer.name(StringCatalogIota.decodeChunk1(7305))
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NgpRemoveFriendError) {
    writeValue(writer,customScalarAdapters,value)
  }

}
