/*
 * Converts an AcceptInvitationError to and from JSON through Apollo's Adapter interface, as a
 * single nullable description string. fromJson reads pairs from an object the caller has already
 * entered, and toJson delegates to writeValue, which writes that one pair without opening or
 * closing the object.
 */
package app.adapters

import app.ngp.AcceptInvitationError
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed.StringTable5
import unnamed.StringTable10

object TextOnlyDataAdapter : Adapter<AcceptInvitationError> {

  const val ADAPTER_VERSION: Int = 8

  /**
   * This list holds a single key, so a match from selectName can only be index 0.
   */
  private val responseNames: List<String> = listOf(
    StringTable5.decodeChunk5(7305)
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AcceptInvitationError {
    // Stays null if the key never appears, and a repeated key overwrites the earlier value.
    var description: String? = null
    while (true) {
      when (reader.selectName(responseNames)) {
        0 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return AcceptInvitationError(
      description = description
    )
  }

  fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AcceptInvitationError) {
    writer.name(StringTable10.decodeChunk3(7305))
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AcceptInvitationError) {
    writeValue(writer,customScalarAdapters,value)
  }

}
