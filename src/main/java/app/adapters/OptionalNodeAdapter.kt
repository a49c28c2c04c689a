/*
 * Maps OnNGPLeaderboard4 to and from JSON as a required name string plus an optional nested
 * MoreEntries4 object handled by TypedFragmentAdapter3. The order of FIELD_NAMES decides the
 * indices used in fromJson, and toJson writes the same two fields.
 */
package app.adapters

import app.ngp.MoreEntries4
import app.ngp.OnNGPLeaderboard4
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import unnamed._u6dcu6c2u6e2u6c9u6d7u6c2u6c6u6f3u6c4u6e6
import unnamed._u6edu6fbu6edu6c0u6d5u6d8u6c3u6ccu6f8u6c0u6d8u6dcu6cf
import unnamed._u6f2u6f3u6eeu6fau6c8_u6f7_u6e1u6f2
import unnamed.u6cbu6f5u6cau6edu6dau6c1u6c6u6dcu6ceu6c7u6c3u6e1u6e2

object OptionalNodeAdapter : Adapter<OnNGPLeaderboard4> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnNGPLeaderboard4 {
        var name: String? = null
        var moreEntries: MoreEntries4? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                // obj(true) buffers the whole nested object before TypedFragmentAdapter3 reads it,
                // which lets that adapter rewind within it. nullable() turns a JSON null into a
                // null moreEntries.
                1 -> moreEntries = TypedFragmentAdapter3.obj(true).nullable()
                    .fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // A missing name throws NullPointerException; a missing moreEntries field simply leaves it
        // null.
        return OnNGPLeaderboard4(name!!, moreEntries)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnNGPLeaderboard4) {
        writer.name(u6cbu6f5u6cau6edu6dau6c1u6c6u6dcu6ceu6c7u6c3u6e1u6e2.`_ۡ۳ێ_ېۂ۴`(571))
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name(_u6dcu6c2u6e2u6c9u6d7u6c2u6c6u6f3u6c4u6e6.`_ۡ۳ێ_ېۂ۴`(7542))
        // Writing uses the same buffered, nullable wrapper, so a null moreEntries is written as
        // JSON null rather than left out.
        TypedFragmentAdapter3.obj(true).nullable()
            .toJson(writer, customScalarAdapters, value.moreEntries)
    }

    private val FIELD_NAMES = listOf(
        _u6f2u6f3u6eeu6fau6c8_u6f7_u6e1u6f2.`ہۡ۱ۨۥ`(571),
        _u6edu6fbu6edu6c0u6d5u6d8u6c3u6ccu6f8u6c0u6d8u6dcu6cf.`_۱ۉ۹ۋۉۧے`(7542)
    )
}
