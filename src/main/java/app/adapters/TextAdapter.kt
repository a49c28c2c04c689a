/*
 * Converts RejectInvitationError to and from JSON. Its only field, description, is an optional
 * string, so every path here tolerates null.
 */
package app.adapters

import app.ngp.RejectInvitationError
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed._u6dau6d9u6c5u6c6u6d9u6c4_u6f8u6f0
import unnamed.u6e6_u6d1

object TextAdapter : Adapter<RejectInvitationError> {
  /**
   * There is a single entry, so selectName can match only index 0.
   */
  private val RESPONSE_NAMES = listOf(u6e6_u6d1.`ۆۀۓ`(7305))

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RejectInvitationError {
    var description: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // A JSON null and an absent name both leave description null. If the name appears twice,
        // the later value wins.
        0 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return RejectInvitationError(
        description = description
    )
  }

  /**
   * Writes one pair into an object the caller has opened, emitting JSON null when description is
   * null.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RejectInvitationError) {
    writer.name(_u6dau6d9u6c5u6c6u6d9u6c4_u6f8u6f0.`_ۡ۳ێ_ېۂ۴`(7305))
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
  }
}
