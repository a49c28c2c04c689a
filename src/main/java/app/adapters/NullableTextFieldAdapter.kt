/*
 * Converts a RemovePlayerBlockSuccess to and from JSON through its one nullable string field,
 * unblockedId. fromJson reads that field by name with NullableStringAdapter. toJson writes the
 * name taken from StringVaultXi, followed by either the string or a JSON null.
 */
package app.adapters

import app.ngp.RemovePlayerBlockSuccess
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed.StringVaultNu
import unnamed.StringVaultXi

object NullableTextFieldAdapter : Adapter<RemovePlayerBlockSuccess> {
  private val responseNames: List<String> = listOf(StringVaultNu.fetch(7318))

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RemovePlayerBlockSuccess {
    var unblockedId: String? = null

    while (true) {
      // Any result other than 0 ends the loop, so if the field is absent, unblockedId stays null
      // and a result is still returned.
      when (reader.selectName(responseNames)) {
        0 -> unblockedId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return RemovePlayerBlockSuccess(
      unblockedId = unblockedId
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RemovePlayerBlockSuccess) {
    writer.name(StringVaultXi.value(7318))
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.unblockedId)
  }
}
