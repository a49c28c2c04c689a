/*
 * Decodes a polymorphic NgpVendPlayerAuthorizationCode in two passes. It first finds __typename,
 * then rewinds the reader and lets each fragment adapter read the same object when the type name
 * matches that fragment's possible types. The success and error parts are both nullable, so the
 * result can carry either, both or neither. toJson writes the type name and then lets each
 * non-null fragment write its own fields into the same object.
 */
package app.adapters

import app.ngp.NgpVendPlayerAuthorizationCode
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes
import unnamed.StringCatalogZeta
import unnamed.StringPoolIota
import unnamed.StringTable8
import unnamed.StringTable9

object ResultItemAdapter : Adapter<NgpVendPlayerAuthorizationCode> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpVendPlayerAuthorizationCode {
    var typename: String? = null
    while (true) {
      when (reader.selectName(TYPENAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Without the type name no fragment can be chosen, so decoding stops here with an exception.
    if (typename == null) throw IllegalStateException("__typename was not found")
    // Rewinding returns to the start of the object so the fragment adapter sees every field,
    // including those passed over while looking for the type name.
    reader.rewind()
    val onNGPVendPlayerAuthorizationCodeSuccess = if (possibleTypes(StringTable9.decodeChunk3(8961)).evaluate(
        customScalarAdapters.variables(), typename)) {
      AuthorizationCodeAdapter.fromJson(reader, customScalarAdapters)
    } else {
      null
    }
    // A second rewind is needed because the success adapter may have consumed the object.
    reader.rewind()
    val onNGPVendPlayerAuthorizationCodeError = if (possibleTypes(StringPoolIota.decodeEntry(8963)).evaluate(
        customScalarAdapters.variables(), typename)) {
      OptionalStringAdapter3.fromJson(reader, customScalarAdapters)
    } else {
      null
    }
    return NgpVendPlayerAuthorizationCode(typename, onNGPVendPlayerAuthorizationCodeSuccess,
        onNGPVendPlayerAuthorizationCodeError)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NgpVendPlayerAuthorizationCode) {
    writer.name(StringTable8.decodeChunk3(5597))
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    if (value.onNGPVendPlayerAuthorizationCodeSuccess != null) {
      AuthorizationCodeAdapter.toJson(writer, customScalarAdapters, value.onNGPVendPlayerAuthorizationCodeSuccess)
    }
    if (value.onNGPVendPlayerAuthorizationCodeError != null) {
      OptionalStringAdapter3.toJson(writer, customScalarAdapters, value.onNGPVendPlayerAuthorizationCodeError)
    }
  }

  private val TYPENAMES: List<String> = listOf(StringCatalogZeta.decodeField(5597))
}
