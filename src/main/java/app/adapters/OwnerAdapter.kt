/*
 * Converts an NgpProgressSlot2 to and from a JSON object with two required members: a string slot
 * client id and a nested current snapshot handled by StringWrapperAdapter2. fromJson collects both
 * members in whatever order they arrive. toJson calls writeOwner, which writes them in a fixed
 * order and leaves opening and closing the object to the caller.
 */
package app.adapters

import app.ngp.CurrentSnapshot4
import app.ngp.NgpProgressSlot2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import unnamed._u6dau6d6u6f8_u6ceu6c0u6d3u6c4u6c8_u6e4u6dcu6ce
import unnamed._u6edu6fbu6edu6c0u6d5u6d8u6c3u6ccu6f8u6c0u6d8u6dcu6cf
import unnamed._u6f5u6cc_u6c4u6f2u6ebu6eau6ceu6d8u6f3
import unnamed.u6ffu6eeu6dfu6cfu6e8u6f3u6fau6c6_u6cau6f1u6f7

object OwnerAdapter
    : Adapter<NgpProgressSlot2> {
    // The order matters here: selectName returns the index of the matched key, so 0 feeds
    // slotClientId and 1 feeds currentSnapshot.
    private val FIELD_NAMES = listOf(
        _u6dau6d6u6f8_u6ceu6c0u6d3u6c4u6c8_u6e4u6dcu6ce.`یۄ۷۵۟ۓ_ے۪ۈۙ`(5766),
        u6ffu6eeu6dfu6cfu6e8u6f3u6fau6c6_u6cau6f1u6f7.`ۅۋۻ_ێ۴ۑۘۉ`(5767)
    )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): NgpProgressSlot2 {
        var slotClientId: String? = null
        var currentSnapshot: CurrentSnapshot4? = null
        while (true) {
            // selectName returns -1 once the object has no more members, which ends the loop; a
            // repeated key overwrites the earlier value.
            when (reader.selectName(FIELD_NAMES)) {
                0 -> slotClientId = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> currentSnapshot = StringWrapperAdapter2.obj()
                    .fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Both members are required, so if either key was absent the !! throws a
        // NullPointerException instead of building a partial slot.
        return NgpProgressSlot2(
            slotClientId = slotClientId!!, currentSnapshot = currentSnapshot!!
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: NgpProgressSlot2
    ) {
        writeOwner(writer, customScalarAdapters, value)
    }

    fun writeOwner(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: NgpProgressSlot2
    ) {
        writer.name(_u6edu6fbu6edu6c0u6d5u6d8u6c3u6ccu6f8u6c0u6d8u6dcu6cf.`ہۡ۱ۨۥ`(5766))
        StringAdapter.toJson(writer, customScalarAdapters, value.slotClientId)
        writer.name(_u6f5u6cc_u6c4u6f2u6ebu6eau6ceu6d8u6f3.`یۄ۷۵۟ۓ_ے۪ۈۙ`(5767))
        StringWrapperAdapter2.obj()
            .toJson(writer, customScalarAdapters, value.currentSnapshot)
    }
}
