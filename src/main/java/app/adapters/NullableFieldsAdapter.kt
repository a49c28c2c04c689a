/*
 * Reads and writes OnNgpLeaderboard2 as JSON for Apollo. fromJson matches each key against the
 * three names in SELECTION_NAMES and, by index, stores a string, a nullable int or a nullable
 * nested object. toJson writes the same three fields in the order name, count, state. When
 * reading, only name must be present; the other two stay null if their key is absent or holds a
 * JSON null.
 */
package app.adapters

import app.ngp.OnNgpLeaderboard2
import app.ngp.RecurringState
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import unnamed._u6e3u6cdu6ffu6dcu6f6
import unnamed._u6edu6fbu6edu6c0u6d5u6d8u6c3u6ccu6f8u6c0u6d8u6dcu6cf
import unnamed._u6f3_u6ceu6dcu6cdu6f1
import unnamed.u6c7u6e5u6e7u6cbu6cfu6f1u6dcu6dfu6ca_u6c5u6e7u6d8
import unnamed.u6cdu6fau6eau6c3u6f6u6f5u6c6_u6f7u6da
import unnamed.u6efu6f3u6f8u6e3u6f5u6c5u6dcu6ebu6ffu6d9u6dbu6f1u6e7u6c6

// Apollo adapter for OnNgpLeaderboard2; only the first field is required.

object NullableFieldsAdapter : Adapter<OnNgpLeaderboard2> {
    /**
     * The order of this list sets the indexes the when branches depend on: 0 is name, 1 is
     * totalPlayerEntries and 2 is recurringState. Reordering it would put values into the wrong
     * variables.
     */
    private val SELECTION_NAMES = listOf(
        _u6e3u6cdu6ffu6dcu6f6.`ۆۀۓ`(571),
        _u6edu6fbu6edu6c0u6d5u6d8u6c3u6ccu6f8u6c0u6d8u6dcu6cf.`یۄ۷۵۟ۓ_ے۪ۈۙ`(7354),
        u6c7u6e5u6e7u6cbu6cfu6f1u6dcu6dfu6ca_u6c5u6e7u6d8.`یۄ۷۵۟ۓ_ے۪ۈۙ`(7357)
    )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): OnNgpLeaderboard2 {
        var name: String? = null
        var totalPlayerEntries: Int? = null
        // Here null stands for both an absent key and an explicit JSON null, so the two cases
        // cannot be told apart after parsing.
        var recurringState: RecurringState? = null

        while (true) {
            when (reader.selectName(SELECTION_NAMES)) {
                0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> totalPlayerEntries = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                // nullable() returns null for a JSON null without calling the inner adapter.
                // obj(true) wraps TypedValueWrapperAdapter as a buffered object adapter, so the
                // nested object is read before the inner adapter parses it.
                2 -> recurringState = TypedValueWrapperAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Only name is forced with !!, so a missing name throws NullPointerException, while the
        // two optional fields pass through as null.
        return OnNgpLeaderboard2(
            name = name!!,
            recurringState = recurringState,
            totalPlayerEntries = totalPlayerEntries
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: OnNgpLeaderboard2
    ) {
        writer.name(_u6f3_u6ceu6dcu6cdu6f1.`ۆۀۓ`(571))
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name(u6cdu6fau6eau6c3u6f6u6f5u6c6_u6f7u6da.`ہۡ۱ۨۥ`(7354))
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.totalPlayerEntries)
        writer.name(u6efu6f3u6f8u6e3u6f5u6c5u6dcu6ebu6ffu6d9u6dbu6f1u6e7u6c6.`ۅۋۻ_ێ۴ۑۘۉ`(7357))
        // This is the same wrapper chain as on the read side, so a null recurringState is written
        // out as JSON null.
        TypedValueWrapperAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.recurringState)
    }
}
