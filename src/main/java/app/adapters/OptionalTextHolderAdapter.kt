/*
 * Reads and writes RemoveFriendSuccess as JSON carrying one optional playerId string: fromJson
 * loops over field names until selectName reports no match, and toJson emits a name and the string
 * through NullableStringAdapter.
 */
package app.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.ngp.RemoveFriendSuccess
import unnamed._u6d7u6cdu6fcu6e0u6cau6f8u6c1u6c7u6dc
import unnamed.u6cbu6dfu6ceu6e7u6f1u6dbu6d2

object OptionalTextHolderAdapter : Adapter<RemoveFriendSuccess> {

    private val selectionNames = listOf(
        u6cbu6dfu6ceu6e7u6f1u6dbu6d2.`ہۡ۱ۨۥ`(2541)
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RemoveFriendSuccess {
        var playerId: String? = null

        while (true) {
            when (reader.selectName(selectionNames)) {
                // NullableStringAdapter accepts JSON null, so playerId ends up null either from a
                // null value or from the field being absent.
                0 -> playerId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return RemoveFriendSuccess(
            playerId = playerId
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RemoveFriendSuccess) {
        writer.name(_u6d7u6cdu6fcu6e0u6cau6f8u6c1u6c7u6dc.`ۆۀۓ`(2541))
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.playerId)
    }
}
