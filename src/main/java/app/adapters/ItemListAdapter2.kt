/*
 * Converts the RevokePushConsent result between JSON and objects through Apollo's Adapter
 * interface, with one list field whose elements BooleanBoxAdapter reads and writes as nested
 * objects. Neither method opens or closes the enclosing JSON object, so the caller must already
 * have the reader or writer inside it.
 */
package app.adapters

import app.ngp.RevokePushConsent
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import unnamed.StringCatalogAlpha
import unnamed.StringTable4

internal object ItemListAdapter2 : Adapter<RevokePushConsent> {
  private val RESPONSE_NAMES: List<String> = listOf(StringCatalogAlpha.decodeChunk6(7531))

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      RevokePushConsent {
    var infos: List<app.ngp.Info2>? = null
    // The loop keeps reading while selectName reports index 0; any other result ends it, and a
    // field that never appears leaves infos null.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // The list may be JSON null, its elements not (the data holds non-null elements). An empty array gives an empty list.
        0 -> infos =
            BooleanBoxAdapter.obj().list().nullable().fromJson(reader,
                customScalarAdapters)
        else -> break
      }
    }
    return RevokePushConsent(
      infos = infos
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RevokePushConsent
  ) {
    writer.name(StringTable4.decodeChunk3(7531))
    BooleanBoxAdapter.obj().list().nullable().toJson(writer,
        customScalarAdapters, value.infos)
  }
}
