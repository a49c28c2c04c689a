/*
 * Converts PlayerLookupError to and from JSON with three fields: two required strings read by
 * StringAdapter and an optional LocalizedDescription8 read by SingleStringAdapter as a nested
 * object. fromJson collects whichever fields arrive, in any order, then builds the error, failing
 * if either required string is absent; toJson writes the three names and values in a fixed order.
 */
package app.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import app.ngp.LocalizedDescription8
import app.ngp.PlayerLookupError
import unnamed._u6d8u6c8u6f8u6d3u6e8u6f0u6dbu6e4
import unnamed._u6e1u6d8u6e4u6c3u6ec
import unnamed._u6f1u6f3u6dcu6cfu6ebu6f5u6f3u6fc
import unnamed._u6f2u6f3u6eeu6fau6c8_u6f7_u6e1u6f2
import unnamed.u6cbu6dfu6ceu6e7u6f1u6dbu6d2
import unnamed.u6e6_u6d1

object TripleFieldAdapter : Adapter<PlayerLookupError> {

    /**
     * Position in this list is the index selectName returns, and fromJson maps 0, 1 and 2 to
     * typename, playerId and localizedDescription.
     */
    private val selectionNames = listOf(
        _u6f1u6f3u6dcu6cfu6ebu6f5u6f3u6fc.`_ۡ۳ێ_ېۂ۴`(5597),
        _u6d8u6c8u6f8u6d3u6e8u6f0u6dbu6e4.`یۄ۷۵۟ۓ_ے۪ۈۙ`(2541),
        _u6e1u6d8u6e4u6c3u6ec.`_۱ۉ۹ۋۉۧے`(5958)
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlayerLookupError {
        var typename: String? = null
        var playerId: String? = null
        var localizedDescription: LocalizedDescription8? = null

        while (true) {
            when (reader.selectName(selectionNames)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> playerId = StringAdapter.fromJson(reader, customScalarAdapters)
                // Plain obj() reads the nested object without buffering, and nullable() keeps a
                // JSON null as a null description.
                2 -> localizedDescription = 
                    SingleStringAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // The !! checks throw NullPointerException when typename or playerId was never read; for
        // example a reply carrying only the description leaves typename null and fails here.
        return PlayerLookupError(
            __typename = typename!!,
            playerId = playerId!!,
            localizedDescription = localizedDescription
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PlayerLookupError) {
        writer.name(u6e6_u6d1.`ہۡ۱ۨۥ`(5597))
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name(_u6f2u6f3u6eeu6fau6c8_u6f7_u6e1u6f2.`ۅۋۻ_ێ۴ۑۘۉ`(2541))
        StringAdapter.toJson(writer, customScalarAdapters, value.playerId)
        writer.name(u6cbu6dfu6ceu6e7u6f1u6dbu6d2.`ۆۀۓ`(5958))
        SingleStringAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.localizedDescription)
    }
}
