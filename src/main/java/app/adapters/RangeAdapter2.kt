/*
 * Converts PlayerAgeGate2 to and from JSON, carrying an optional minimum and maximum age in years.
 * Unlike the adapters with required fields, every value goes through NullableIntAdapter. As a
 * result, fromJson does not throw for an absent or null field, and toJson emits JSON null for a
 * null property.
 */
package app.adapters

import app.ngp.PlayerAgeGate2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed.StringBankGamma
import unnamed.StringVaultChi
import unnamed.StringVaultOmega
import unnamed.StringVaultPsi

object RangeAdapter2 : Adapter<PlayerAgeGate2> {
    private val ORDER = listOf(StringBankGamma.read(8718), StringVaultPsi.lookup(8719))

    override fun fromJson(reader: JsonReader, cors: CustomScalarAdapters): app.ngp.PlayerAgeGate2 {
        var minimumAllowedAgeYears: Int? = null
        var maximumAllowedAgeYears: Int? = null

        // Index 0 of ORDER sets the minimum and index 1 sets the maximum; -1 at the end of the
        // object breaks out of the loop.
        while (true) {
            when (reader.selectName(ORDER)) {
                0 -> minimumAllowedAgeYears = NullableIntAdapter.fromJson(reader, cors)
                1 -> maximumAllowedAgeYears = NullableIntAdapter.fromJson(reader, cors)

                else -> break
            }
        }

        // Values are passed through exactly as read, with no comparison between them, so both may
        // be null or either one may be set alone.
        return PlayerAgeGate2(
            minimumAllowedAgeYears = minimumAllowedAgeYears,
            maximumAllowedAgeYears = maximumAllowedAgeYears,
        )
    }

    /**
     * Both names are always written, even when their values are null, so the output object always
     * has two keys.
     */
    fun writeValue(writer: JsonWriter, cors: CustomScalarAdapters, value: app.ngp.PlayerAgeGate2) {
        writer.name(StringVaultChi.read(8718))
        NullableIntAdapter.toJson(writer, cors, value.minimumAllowedAgeYears)
        writer.name(StringVaultOmega.read(8719))
        NullableIntAdapter.toJson(writer, cors, value.maximumAllowedAgeYears)
    }

    override fun toJson(writer: JsonWriter, cors: CustomScalarAdapters, value: app.ngp.PlayerAgeGate2) {
        writeValue(writer, cors, value)
    }
}
