/*
 * Maps an object with one optional text field to FriendshipDuplicateInvitationError and back.
 */
package app.adapters

import app.ngp.FriendshipDuplicateInvitationError
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed._u6d7u6cdu6fcu6e0u6cau6f8u6c1u6c7u6dc
import unnamed._u6f0u6e8u6f2u6f5u6e6u6d5u6f2u6cbu6eeu6fau6d0u6e1u6f9

object NullableNameAdapter : Adapter<FriendshipDuplicateInvitationError> {
  private val SELECTION_NAMES = listOf(
      _u6f0u6e8u6f2u6f5u6e6u6d5u6f2u6cbu6eeu6fau6d0u6e1u6f9.`ۅۋۻ_ێ۴ۑۘۉ`(7305)
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FriendshipDuplicateInvitationError {
    // Nothing is checked after the loop: if the key is missing or its value is JSON null,
    // description stays null and the error is still built, so an empty object yields an error with
    // no description.
    var description: String? = null
    while (true) {
      when (reader.selectName(SELECTION_NAMES)) {
        0 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return FriendshipDuplicateInvitationError(
       description
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FriendshipDuplicateInvitationError) {
    writer.name(_u6d7u6cdu6fcu6e0u6cau6f8u6c1u6c7u6dc.`ۅۋۻ_ێ۴ۑۘۉ`(7305))
    // NullableStringAdapter writes a JSON null when description is null, so the key is emitted in
    // every case.
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
  }
}
