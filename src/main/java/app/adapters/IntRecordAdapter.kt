/*
 * Reads and writes AppQoeConfig, a record of six integer sample percentages, as fields of a JSON
 * object. fromJson gathers each value by its index in SELECTION_NAMES, in whatever order the keys
 * arrive, and builds the record when the loop ends. toJson writes the six values back in a fixed
 * order through IntAdapter.
 */
package app.adapters

import app.ngp.AppQoeConfig
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed.StringBankAlpha
import unnamed.StringBankBeta
import unnamed.StringBankDelta
import unnamed.StringBankEpsilon
import unnamed.StringBankGamma
import unnamed.StringBankIota
import unnamed.StringBankKappa
import unnamed.StringBankTheta
import unnamed.StringShelfAlpha

object IntRecordAdapter : Adapter<AppQoeConfig> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):  AppQoeConfig {
        // Each value starts as null so that a key that never arrives can be told apart from a real
        // zero; a repeated key overwrites the earlier value.
        var navigationLevelTrackingSamplePercentage: Int? = null
        var cpuTrackingSamplePercentage: Int? = null
        var batteryTrackingSamplePercentage: Int? = null
        var memoryTrackingSamplePercentage: Int? = null
        var fpsPerfTrackingSamplePercentage: Int? = null
        var networkPerfTrackingSamplePercentage: Int? = null

        // The loop exits only through the else branch, which builds the record; if any of the six
        // keys never appeared, its !! throws a NullPointerException, so all six are required.
        while (true) {
            // selectName returns a position in SELECTION_NAMES, so branch 0 to 5 must follow that
            // list's order; any other result ends the loop.
            when (reader.selectName(SELECTION_NAMES)) {
                0 -> navigationLevelTrackingSamplePercentage =  IntAdapter.fromJson(reader, customScalarAdapters)
                1 -> cpuTrackingSamplePercentage = IntAdapter.fromJson(reader, customScalarAdapters)
                2 -> batteryTrackingSamplePercentage =  IntAdapter.fromJson(reader, customScalarAdapters)
                3 -> memoryTrackingSamplePercentage =  IntAdapter.fromJson(reader, customScalarAdapters)
                4 -> fpsPerfTrackingSamplePercentage =  IntAdapter.fromJson(reader, customScalarAdapters)
                5 -> networkPerfTrackingSamplePercentage =  IntAdapter.fromJson(reader, customScalarAdapters)
                else ->  return AppQoeConfig(navigationLevelTrackingSamplePercentage!!, cpuTrackingSamplePercentage!!, batteryTrackingSamplePercentage!!, memoryTrackingSamplePercentage!!, fpsPerfTrackingSamplePercentage!!, networkPerfTrackingSamplePercentage!!)
            }
        }
    }


    /**
     * No beginObject or endObject is written, so the caller must already have an object open for
     * these six name/value pairs.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AppQoeConfig) {
        writer.name(StringBankEpsilon.decodeChunk4(8162))
        IntAdapter.toJson(writer, customScalarAdapters, value.navigationLevelTrackingSamplePercentage)
        writer.name(StringBankTheta.decodeChunk1(8163))
        IntAdapter.toJson(writer, customScalarAdapters, value.cpuTrackingSamplePercentage)
        writer.name(StringBankBeta.decodeChunk2(8164))
        IntAdapter.toJson(writer, customScalarAdapters, value.batteryTrackingSamplePercentage)
        writer.name(StringBankIota.decodeChunk1(8165))
        IntAdapter.toJson(writer, customScalarAdapters, value.memoryTrackingSamplePercentage)
        writer.name(StringBankTheta.decodeChunk1(8167))
        IntAdapter.toJson(writer, customScalarAdapters, value.fpsPerfTrackingSamplePercentage)
        writer.name(StringBankKappa.decodeChunk1(8168))
        IntAdapter.toJson(writer, customScalarAdapters, value.networkPerfTrackingSamplePercentage)
    }

    /**
     * The order here fixes the indices used in fromJson: entry 0 fills
     * navigationLevelTrackingSamplePercentage and entry 5 fills
     * networkPerfTrackingSamplePercentage.
     */
    private val SELECTION_NAMES: List<String> = listOf(
        StringBankAlpha.decodeChunk1(8162),
        StringShelfAlpha.decodeChunk2(8163),
        StringBankBeta.decodeChunk2(8164),
        StringBankGamma.decodeChunk5(8165),
        StringBankAlpha.decodeChunk2(8167),
        StringBankDelta.decodeChunk6(8168),
    )
}
