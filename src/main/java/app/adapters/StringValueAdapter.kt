/*
 * Converts an [SsoTokenRenewed] to and from a JSON object carrying one string token. It reads by
 * name match and writes the single field, and the caller opens and closes the object.
 */
package app.adapters

import app.ngp.SsoTokenRenewed
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed.StringCatalogGamma
import unnamed.StringPoolBeta

/**
 * Apollo adapter for [SsoTokenRenewed], an object with one required string field.
 */
public object StringValueAdapter : Adapter<SsoTokenRenewed> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SsoTokenRenewed {
    var _ssoToken: String? = null
    while(true) {
      when (reader.selectName(selectionNames)) {
        0 -> _ssoToken = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A token missing from the input leaves _ssoToken null, so !! throws rather than returning a
    // value without a token.
    return SsoTokenRenewed(
            ssoToken = _ssoToken!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: SsoTokenRenewed) {
    writer.name(StringPoolBeta.load(6168))
    StringAdapter.toJson(writer, customScalarAdapters, value.ssoToken)
  }

  private val selectionNames = listOf(
    StringCatalogGamma.fetch(6168)
  )
}
