/*
 * Converts SsoTokenNotRenewed to and from a JSON object with one optional field. The field holds
 * an EnumTypeHolder read and written by WrapperAdapterTwo. Wrapping that adapter in nullable lets
 * a JSON null go through as a null reason in both directions. The field name is decoded from a
 * string catalog.
 */
package app.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import app.ngp.SsoTokenNotRenewed
import app.graphql.schema.EnumTypeHolder
import app.adapters2.WrapperAdapterTwo
import unnamed.StringCatalogGamma
import unnamed.StringPoolEta

object OptionalEnumTypeHolderAdapter : Adapter<SsoTokenNotRenewed> {
  private val selectionNames = listOf(StringPoolEta.decodeFive(4428))

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SsoTokenNotRenewed {
    // Stays null when the field is missing, so the reason is null for both absent and null input.
    var reason: EnumTypeHolder? = null

    while (true) {
      when (reader.selectName(selectionNames)) {
        0 -> reason = WrapperAdapterTwo.nullable().fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    return SsoTokenNotRenewed(reason = reason)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: SsoTokenNotRenewed
  ) {
    writer.name(StringCatalogGamma.decodeTwo(4428))
    WrapperAdapterTwo.nullable().toJson(writer, customScalarAdapters, value.reason)
  }
}
