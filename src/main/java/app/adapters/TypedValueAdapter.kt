/*
 * Converts OnUPIHandleUnavailableError to and from JSON as a required __typename string plus an
 * optional alert object, which TypenameFragmentAdapter2 handles. fromJson reads the fields in
 * whatever order they arrive, skips unknown names, and then requires __typename. toJson writes
 * __typename before alert.
 */
package app.adapters

import app.ngp.Alert2
import app.ngp.OnUPIHandleUnavailableError
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import unnamed.StringCatalogIota
import unnamed.StringCatalogNu
import unnamed.StringPoolKappa
import unnamed.StringTable10

object TypedValueAdapter : Adapter<OnUPIHandleUnavailableError> {
  private val KEYS: List<String> = listOf(
    StringCatalogNu.resolveKey(5597),
    StringCatalogIota.resolveKey(7433))

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      OnUPIHandleUnavailableError {
    var typename: String? = null
    var alert: Alert2? = null

    while (true) {
      when (reader.selectName(KEYS)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        // obj(true) reads the alert object fully into memory first, so TypenameFragmentAdapter2
        // can rewind within it; nullable() turns a JSON null into a null alert.
        1 -> alert =
            TypenameFragmentAdapter2.obj(true).nullable().fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    return OnUPIHandleUnavailableError(
      __typename = typename!!,
      alert = alert
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: OnUPIHandleUnavailableError,
  ) {
    // These names come from other lookups than KEYS, but they must match KEYS[0] and KEYS[1] so
    // that the output parses back through fromJson.
    writer.name(StringPoolKappa.resolveString(5597))
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name(StringTable10.decodeChunk3(7433))
    TypenameFragmentAdapter2.obj(true).nullable().toJson(writer,
        customScalarAdapters, value.alert)
  }

  const val VERSION: Int = 8
}
