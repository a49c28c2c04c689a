/*
 * Converts an Entitlement to and from Apollo JSON through two nullable fields: a ConfigFlagType
 * read by WrappedValueAdapter and a Boolean read by NullableBooleanAdapter. Neither method begins
 * or ends a JSON object, so the caller must open and close the object around them.
 */
package app.adapters

import app.ngp.Entitlement
import app.graphql.schema.ConfigFlagType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import app.adapters2.WrappedValueAdapter
import unnamed.StringTable6
import unnamed.StringTable12
import unnamed.StringCatalogEta
import unnamed.StringCatalogLambda

object BooleanDataAdapter : Adapter<Entitlement> {

  /**
   * Order matters here, because selectName returns 0 or 1 by position and the when in fromJson
   * maps 0 to namespace and 1 to enabled.
   */
  private val RESPONSE_NAMES = listOf(StringCatalogEta.decodeChunk3(8325), StringCatalogLambda.decodeChunk4(1847))

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Entitlement {
    var _namespace: ConfigFlagType? = null
    var _enabled: Boolean? = null
    // The loop stops once selectName yields no listed name. A field that never appears stays null,
    // and a field that repeats keeps its last value.
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _namespace = WrappedValueAdapter.nullable().fromJson(reader, customScalarAdapters)
        1 -> _enabled = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return Entitlement(
      namespace = _namespace,
      enabled = _enabled
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Entitlement) {
    writer.name(StringTable6.decodeChunk1(8325))
    WrappedValueAdapter.nullable().toJson(writer, customScalarAdapters, value.namespace)
    writer.name(StringTable12.decodeChunk6(1847))
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.enabled)
  }
}
