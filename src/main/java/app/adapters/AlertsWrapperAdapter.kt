/*
 * Converts NgpLeaderboardData, a wrapper around one nullable leaderboard object, to and from JSON,
 * routing both directions through ConditionalFragmentAdapter wrapped with obj(true) and
 * nullable(). toJson delegates to writeAlertsWrapper. The object also offers xorTransform, which
 * caches its key table in keyTable.
 */
package app.adapters

import app.ngp.Leaderboard
import app.ngp.NgpLeaderboardData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import unnamed.u6eeu6f9u6fcu6c4u6c9u6c0u6eeu6d8_
import unnamed.u6eeu6fbu6e8u6d3u6f8u6d9u6dcu6cau6fbu6c6u6e0

object AlertsWrapperAdapter : Adapter<NgpLeaderboardData> {
    private val entriesSelection = listOf(
        u6eeu6fbu6e8u6d3u6f8u6d9u6dcu6cau6fbu6c6u6e0.`ۆۀۓ`(7497)
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpLeaderboardData {
        var leaderboard: Leaderboard? = null

        while (reader.selectName(entriesSelection) == 0) {
            // obj(true) buffers the nested object so the inner adapter can rewind inside it, and
            // nullable() maps a JSON null to a null leaderboard; if the field never appears, the
            // result also holds null.
            leaderboard = ConditionalFragmentAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        }

        return NgpLeaderboardData(leaderboard)
    }

    fun writeAlertsWrapper(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NgpLeaderboardData) {
        writer.name(u6eeu6f9u6fcu6c4u6c9u6c0u6eeu6d8_.`یۄ۷۵۟ۓ_ے۪ۈۙ`(7497))
        ConditionalFragmentAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.ngpLeaderboard)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NgpLeaderboardData) {
        writeAlertsWrapper(writer, customScalarAdapters, value)
    }
    var keyTable: CharArray? = null

    // XORs each character with a lazily generated key table
    fun xorTransform(input: String): String {
        // The table is built only while keyTable is null and then stored there, so later calls
        // reuse the same table.
        val _buf = keyTable ?: kotlin.run {
            val k = CharArray(32767)
            var seed = 3
            for (_p in 0 until 32767) {
                seed = (seed + (seed xor _p) + 16) % 63
                k[_p] = seed.toChar()
            }
            keyTable = k
            k
        }
        val result = CharArray(input.length)
        // Character i is XORed with table entry i, so the output keeps the input's length and
        // running the transform twice on a string gives it back.
        for (i in input.indices) {
            result[i] = (input[i].code xor _buf[i].code).toChar()
        }
        return String(result)
    }
}
