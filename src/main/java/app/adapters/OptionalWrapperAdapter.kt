/*
 * Reads and writes a UpiHandleUnavailableError whose only field is an optional Alert, and hands
 * the nested object to AlertTypeAdapter.
 */
package app.adapters

import app.ngp.Alert
import app.ngp.UpiHandleUnavailableError
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import unnamed.StringCatalogNu
import unnamed.StringPoolZeta

object OptionalWrapperAdapter : Adapter<UpiHandleUnavailableError> {
  private val RESPONSE_NAMES = listOf(
    StringCatalogNu.decodeChunk6(7433)
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UpiHandleUnavailableError {
    var alert: Alert? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj(true) reads the nested object in buffered form, and nullable() turns a JSON null
        // into a null alert; a missing key also leaves alert null, so neither case fails.
        0 -> alert = AlertTypeAdapter.obj(true).nullable().fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    return UpiHandleUnavailableError(
      alert = alert
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: UpiHandleUnavailableError
  ) {
    writer.name(StringPoolZeta.decodeChunk(7433))
    // toJson writes only the key and value; the surrounding beginObject and endObject come from
    // whatever adapter wraps this one.
    AlertTypeAdapter.obj(true).nullable().toJson(writer, customScalarAdapters,
        value.alert)
  }
}
