/*
 * Converts a PlayerGateConfig2 between its JSON object form and the Kotlin value, field by field.
 * fromJson matches each key against FIELD_NAMES and passes the value to the adapter for that slot:
 * a nullable list read by WrapperStringAdapter, a nullable Int, and a nullable object read by
 * RangeAdapter2. toJson delegates to writeValue, which writes the three fields in that same order.
 */
package app.adapters

import app.adapters2.WrapperStringAdapter
import app.ngp.PlayerAgeGate2
import app.ngp.PlayerGateConfig2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import unnamed.StringCatalogKappa
import unnamed.StringCatalogLambda
import unnamed.StringTable10
import unnamed.StringTable2
import unnamed.StringTable4
import unnamed.StringTable5

object ListResultAdapter : Adapter<PlayerGateConfig2> {
    /**
     * Position in this list is the index that selectName returns, so entries 0, 1 and 2 must stay
     * aligned with branches 0, 1 and 2 in fromJson.
     */
    private val FIELD_NAMES: List<String> = listOf(
        StringTable5.decodeChunk1(8563),
        StringTable2.decodeChunk2(8564),
        StringCatalogKappa.resolveKey2(8565),
    )

    /**
     * Every field is optional: a key that never appears leaves its variable null, and a key seen
     * twice keeps the last value read.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlayerGateConfig2 {
        var gateLocations: List<app.graphql.schema.GateLocation>? = null
        var maximumGateFailures: Int? = null
        var playerAgeGate: PlayerAgeGate2? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> gateLocations = WrapperStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
                1 -> maximumGateFailures = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                // obj() wraps RangeAdapter2 so the nested JSON object is entered and closed around
                // it, and nullable() turns a JSON null into a null playerAgeGate.
                2 -> playerAgeGate = RangeAdapter2.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return PlayerGateConfig2(
            gateLocations = gateLocations,
            maximumGateFailures = maximumGateFailures,
            playerAgeGate = playerAgeGate,
        )
    }

    fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PlayerGateConfig2) {
        writer.name(StringTable4.decodeChunk3(8563))
        WrapperStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.gateLocations)
        writer.name(StringCatalogLambda.resolveKey(8564))
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.maximumGateFailures)
        writer.name(StringTable10.decodeChunk1(8565))
        RangeAdapter2.obj().nullable().toJson(writer, customScalarAdapters, value.playerAgeGate)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PlayerGateConfig2) {
        writeValue(writer, customScalarAdapters, value)
    }
}
