/*
 * Maps the login-configuration query's Data between JSON and NgpLoginConfigurationQuery.Data. The
 * configuration object goes to NodeAdapter3 and each country goes to DetailedRecordAdapter. Both
 * fields are optional: fromJson leaves a missing key as null, while toJson always writes both
 * names and writes JSON null for an absent value.
 */
package app.adapters

import app.ngp.LoginConfiguration
import app.ngp.Country
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.netflix.nfgsdk.internal.graphql.data.NgpLoginConfigurationQuery
import unnamed.StringTable11
import unnamed.StringTable10
import unnamed.StringCatalogBeta
import unnamed.StringPoolKappa

object LoginConfigurationDataAdapter : Adapter<NgpLoginConfigurationQuery.Data> {

  private val RESPONSE_NAMES = listOf(StringTable10.decodeChunk1(8298), StringCatalogBeta.decodeChunk2(8305))

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpLoginConfigurationQuery.Data {
    var _ngpLoginConfiguration: LoginConfiguration? = null
    var _countries: List<Country>? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj() opens and closes the nested JSON object around NodeAdapter3's fields, and
        // nullable() accepts a JSON null in place of the object.
        0 -> _ngpLoginConfiguration = NodeAdapter3.obj().nullable().fromJson(reader, customScalarAdapters)
        // list().nullable() lets the whole array be null. Each element passes through obj()
        // without nullable(), however, so a null entry inside the array is not accepted.
        1 -> _countries = DetailedRecordAdapter.obj().list().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return NgpLoginConfigurationQuery.Data(
      ngpLoginConfiguration = _ngpLoginConfiguration,
      countries = _countries
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NgpLoginConfigurationQuery.Data) {
    writer.name(StringTable11.decodeChunk1(8298))
    NodeAdapter3.obj().nullable().toJson(writer, customScalarAdapters, value.ngpLoginConfiguration)
    writer.name(StringPoolKappa.decodeChunk4(8305))
    DetailedRecordAdapter.obj().list().nullable().toJson(writer, customScalarAdapters, value.countries)
  }
}
