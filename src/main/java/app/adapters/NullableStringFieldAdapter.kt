/*
 * Converts an InvitationNotFoundError to and from JSON through its one nullable string field,
 * description. fromJson reads that field by name with NullableStringAdapter. toJson writes the
 * name taken from StringVaultKappa, followed by either the string or a JSON null.
 */
package app.adapters

import app.ngp.InvitationNotFoundError
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed.StringVaultIota
import unnamed.StringVaultKappa

object NullableStringFieldAdapter : Adapter<InvitationNotFoundError> {
  private val responseNames: List<String> = listOf(StringVaultIota.text(7305))

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InvitationNotFoundError {
    var description: String? = null

    while (true) {
      // Only index 0 can match, and any other result ends the loop, so a missing field leaves
      // description null instead of failing.
      when (reader.selectName(responseNames)) {
        0 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return InvitationNotFoundError(
      description = description
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InvitationNotFoundError) {
    writer.name(StringVaultKappa.text(7305))
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
  }
}
