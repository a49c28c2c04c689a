/*
 * Maps a JSON object onto Slot2, whose two fields are both required: a string client id and a
 * nested snapshot parsed by TypedEntryAdapter. The keys may arrive in either order, and the result
 * is built only after the reader runs out of keys.
 */
package app.adapters

import app.ngp.CurrentSnapshot
import app.ngp.Slot2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed._u6e3u6cfu6f1u6cfu6e3u6d2u6d9u6e7u6e2_u6cau6f9u6dau6e1
import unnamed._u6f0_u6f7u6f9_u6c5u6c3u6e0u6db
import unnamed.u6c1_u6f2_u6cdu6cdu6eau6e8u6cbu6c2
import unnamed.u6ffu6cfu6e2

object PairAdapter2 : Adapter<Slot2> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Slot2 {
        var slotClientId: String? = null
        var currentSnapshot: CurrentSnapshot? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> slotClientId = StringAdapter.fromJson(reader, customScalarAdapters)
                // obj(true) wraps TypedEntryAdapter with buffering, so the nested object is read
                // in full before it is parsed. Because there is no nullable(), a JSON null here is
                // not accepted.
                1 -> currentSnapshot = TypedEntryAdapter.obj(true).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return Slot2(
            slotClientId = slotClientId!!,
            currentSnapshot = currentSnapshot!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Slot2) {
        writer.name(_u6f0_u6f7u6f9_u6c5u6c3u6e0u6db.`ہۡ۱ۨۥ`(5766))
        StringAdapter.toJson(writer, customScalarAdapters, value.slotClientId)
        writer.name(u6ffu6cfu6e2.`ۅۋۻ_ێ۴ۑۘۉ`(5767))
        TypedEntryAdapter.obj(true).toJson(writer, customScalarAdapters, value.currentSnapshot)
    }

    private val RESPONSE_NAMES = listOf(
        _u6e3u6cfu6f1u6cfu6e3u6d2u6d9u6e7u6e2_u6cau6f9u6dau6e1.`ۅۋۻ_ێ۴ۑۘۉ`(5766),
        u6c1_u6f2_u6cdu6cdu6eau6e8u6cbu6c2.`ہۡ۱ۨۥ`(5767)
    )
}
