/*
 * Converts a DuplicatePlayerBlockError to and from JSON through its single optional description
 * string.
 */
package app.adapters

import app.ngp.DuplicatePlayerBlockError
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed.StringTable7
import unnamed.StringPoolKappa

object NullableStringDataAdapter : Adapter<DuplicatePlayerBlockError> {

  private val RESPONSE_NAMES = listOf(StringTable7.decodeChunk5(7305))

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DuplicatePlayerBlockError {
    var _description: String? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // NullableStringAdapter accepts a JSON null, so a null description and a missing one both
        // yield description = null.
        0 -> _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return DuplicatePlayerBlockError(
      description = _description
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DuplicatePlayerBlockError) {
    // The name is always written, so a null description comes out as an explicit JSON null instead
    // of an omitted key.
    writer.name(StringPoolKappa.decodeChunk3(7305))
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
  }
}
