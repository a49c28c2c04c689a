/*
 * Converts a Presence, with its three optional fields status, app and activeAt, to and from JSON.
 * fromJson matches names against FIELD_NAMES, hands each value to the adapter for its type, and
 * returns once selectName gives an index outside 0–2. toJson writes the fields in that order under
 * the keys 2390, 7817 and 7816.
 */
package app.model3

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import app.adapters2.StringScalarAdapter
import app.graphql.schema.PresenceStatus
import unnamed.StringCatalogKappa
import unnamed.StringCatalogLambda
import unnamed.StringPoolIota
import unnamed.StringPoolZeta
import unnamed.StringTable10
import unnamed.StringTable12

object ReferenceAdapter : Adapter<Presence> {
    /**
     * Nothing is asserted here, so an empty JSON object still yields a Presence whose fields are
     * all null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Presence {
        var status: PresenceStatus? = null
        var app: App? = null
        var activeAt: Any? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> status = StringScalarAdapter.nullable().fromJson(reader, customScalarAdapters)
                // WrapperAdapter is wrapped by obj(), which begins and ends the nested JSON object
                // around it, and by nullable(), which turns a JSON null into a null app.
                1 -> app = WrapperAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                2 -> activeAt = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                else -> return Presence(status = status, app = app, activeAt = activeAt)
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Presence) {
        writer.name(StringPoolIota.resolveString1(2390))
        StringScalarAdapter.nullable().toJson(writer, customScalarAdapters, value.status)
        writer.name(StringTable10.decodeChunk2(7817))
        WrapperAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.app)
        writer.name(StringCatalogLambda.resolveKey5(7816))
        NullableAnyAdapter.toJson(writer, customScalarAdapters, value.activeAt)
    }

    private val FIELD_NAMES: List<String> = listOf(StringTable12.decodeChunk3(2390),
            StringPoolZeta.resolveString(7817),
            StringCatalogKappa.resolveKey6(7816)
    )
}
