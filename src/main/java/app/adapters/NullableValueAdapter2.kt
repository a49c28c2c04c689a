/*
 * Maps a PlayerBlockSuccess to and from a JSON object with one optional string field, blockedId.
 */
package app.adapters

import app.ngp.PlayerBlockSuccess
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed.StringCatalogBeta
import unnamed.StringCatalogLambda

object NullableValueAdapter2 : Adapter<PlayerBlockSuccess> {
    private val fieldNames = listOf(StringCatalogLambda.resolveKey(8225))

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): PlayerBlockSuccess {
        var blockedId: String? = null
        // Assignment continues while selectName matches index 0, and any other result ends
        // reading.
        while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> blockedId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Unlike the adapters that use !!, a missing field is accepted here and gives a null
        // blockedId.
        return PlayerBlockSuccess(blockedId = blockedId)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: PlayerBlockSuccess,
    ) {
        // The name comes from a different lookup than fieldNames, though with the same key number.
        writer.name(StringCatalogBeta.resolveKey(8225))
        // A null blockedId is written as JSON null, not skipped.
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.blockedId)
    }

}
