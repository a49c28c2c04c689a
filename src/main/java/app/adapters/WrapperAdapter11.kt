/*
 * Converts GameSessionResponse to and from a JSON object with one required nested object.
 * NullableListAdapter, wrapped by obj(), handles that nested object in both directions. fromJson
 * scans for the single field name, and writeValue emits the name followed by the nested object.
 */
package app.adapters

import app.ngp.GameSessionResponse
import app.ngp.RegisterPushConsent
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import unnamed.StringTable5
import unnamed.StringCatalogEta

object WrapperAdapter11 : Adapter<GameSessionResponse> {
  private val responseNames: List<String> = listOf(StringTable5.decrypt(5675))

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GameSessionResponse {
    var registerPushConsent: RegisterPushConsent? = null
    // Any selectName result other than 0 ends the loop; a repeated field replaces the earlier
    // value.
    while (true) {
      when (reader.selectName(responseNames)) {
        // The field is read as a nested object through NullableListAdapter,
        // which yields the RegisterPushConsent.
        0 -> registerPushConsent = NullableListAdapter.obj().fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    // The field is required: if it is missing, !! throws a NullPointerException instead of
    // building a response.
    return GameSessionResponse(registerPushConsent!!)
  }

  public fun writeValue(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GameSessionResponse,
  ) {
    writer.name(StringCatalogEta.decode(5675))
    // obj() writes the start and end of the nested object around what NullableListAdapter writes.
    NullableListAdapter.obj().toJson(writer, customScalarAdapters,
        value.registerPushConsent)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GameSessionResponse,
  ) {
    writeValue(writer, customScalarAdapters, value)
  }
}
