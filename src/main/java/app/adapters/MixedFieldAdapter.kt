/*
 * Maps a JSON object to a Presence and back, using three optional fields that may arrive in any
 * order. fromJson keeps one variable per field and fills whichever ones selectName reports.
 * writeValue always writes all three names in a fixed order, including those whose values are
 * null.
 */
package app.adapters

import app.graphql.schema.PresenceStatus
import app.adapters2.StringScalarAdapter
import app.ngp.App
import app.ngp.Presence
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import unnamed.StringCatalogAlpha
import unnamed.StringCatalogDelta
import unnamed.StringCatalogEpsilon
import unnamed.StringCatalogLambda
import unnamed.StringCatalogNu
import unnamed.StringPoolAlpha

object MixedFieldAdapter : Adapter<Presence> {
  /**
   * Position matters: entries 0, 1 and 2 are the indexes that fromJson matches for status,
   * activeAt and currentApp.
   */
  private val FIELD_NAMES: List<String> = listOf(
    StringCatalogEpsilon.decodeChunk4(2390), StringCatalogNu.decodeChunk5(7816),
        StringCatalogLambda.decodeChunk2(7817)
  )

    override fun fromJson(reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters): Presence {
        var status: PresenceStatus? = null
        var activeAt: Any? = null
        var currentApp: App? = null
        // A field absent from the input stays null, so an empty object yields a Presence with all
        // three properties null; none of the fields is required.
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> {
                    status = StringScalarAdapter.nullable().fromJson(reader, customScalarAdapters)
                }
                1 -> {
                    // NullableAnyAdapter keeps whatever JSON value is present (string, number,
                    // boolean, map, list or null) as an untyped Any?, so the value is not
                    // interpreted here.
                    activeAt = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                }
                2 -> {
                    // obj() without buffering reads the nested object straight from the stream,
                    // and nullable() lets an explicit JSON null come back as null.
                    currentApp = ContentAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                }
                else -> break
            }
        }
        return Presence(
            status = status,activeAt = activeAt,app = currentApp
        )
    }

    fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Presence) {
        writer.name(StringCatalogDelta.decodeChunk1(2390))
        // A null status is written as a JSON null rather than left out, so every output contains
        // the key.
        StringScalarAdapter.nullable().toJson(writer, customScalarAdapters, value.status)
        writer.name(StringPoolAlpha.decodeChunk2(7816))
        NullableAnyAdapter.toJson(writer, customScalarAdapters, value.activeAt)
        writer.name(StringCatalogAlpha.decodeChunk4(7817))
        ContentAdapter.obj().nullable().toJson(writer, customScalarAdapters,
                value.app)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Presence) {
        writeValue(writer, customScalarAdapters, value)
    }

    const val VERSION: Int = 8
}
