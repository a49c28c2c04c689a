/*
 * Maps PlayerNotFoundError2 to and from a JSON object with three fields matched by position in
 * RESPONSE_NAMES: a type name, a player id and an optional nested description object. Reading
 * fills the fields in whatever order their names appear and stops at the first name that does not
 * match. Writing always emits them in list order.
 */
package app.adapters

import app.ngp.LocalizedDescription9
import app.ngp.PlayerNotFoundError2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import unnamed.StringCatalogEta
import unnamed.StringCatalogMu
import unnamed.StringCatalogNu
import unnamed.StringPoolBeta
import unnamed.StringTable5
import unnamed.StringTable7

object ThreeFieldAdapter2 : Adapter<PlayerNotFoundError2> {
    private val RESPONSE_NAMES: List<String> = listOf(StringTable7.lookup(5597), StringPoolBeta.resolve(2541), StringCatalogMu.decode(5958))

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlayerNotFoundError2 {
        var __typename: kotlin.String? = null
        var playerId: kotlin.String? = null
        var localizedDescription: LocalizedDescription9? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> playerId = StringAdapter.fromJson(reader, customScalarAdapters)
                // nullable() turns a JSON null into a null field, while obj() reads a present
                // object by opening and closing it around OptionalStringAdapter. The cast only
                // retypes the result.
                2 -> localizedDescription = OptionalStringAdapter.obj().nullable().fromJson(reader, customScalarAdapters) as LocalizedDescription9?
                else -> break
            }
        }

        return PlayerNotFoundError2(
            typename = __typename!!,
            playerId = playerId!!,
            localizedDescription = localizedDescription
        )
    }

    fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
            value: PlayerNotFoundError2) {
        writer.name(StringTable5.resolve(5597))
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        writer.name(StringCatalogNu.stringAt(2541))
        StringAdapter.toJson(writer, customScalarAdapters, value.playerId)
        writer.name(StringCatalogEta.lookup(5958))
        // A null localizedDescription is written as an explicit JSON null rather than being left
        // out.
        OptionalStringAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.localizedDescription)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: PlayerNotFoundError2,
    ) = writeValue(writer,customScalarAdapters,value)
}
