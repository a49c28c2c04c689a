/*
 * Converts OnNgpLogoutFailure to and from JSON with two required strings, __typename and reason,
 * both read and written through the non-null StringAdapter. fromJson stores each value by its
 * RESPONSE_NAMES index and needs both before it can build the result. toJson writes typename, then
 * reason.
 */
package app.adapters

import app.ngp.OnNgpLogoutFailure
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed.StringTable6
import unnamed.StringCatalogAlpha
import unnamed.StringCatalogDelta
import unnamed.StringPoolAlpha

object TwoStringAdapter : Adapter<OnNgpLogoutFailure> {
    /**
     * Index 0 maps to __typename and index 1 to reason, so reordering this list without changing
     * the when branches would swap the two fields.
     */
    private val RESPONSE_NAMES = listOf(StringTable6.decodeChunk4(5597)!!, StringPoolAlpha.decodeChunk2(4428)!!)

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnNgpLogoutFailure {
        var __typename: String? = null
        var reason: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> reason = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Either !! throws NullPointerException when its key never appeared in the object.
        return OnNgpLogoutFailure(
            typename = __typename!!,
            reason = reason!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnNgpLogoutFailure) {
        writer.name(StringCatalogAlpha.decodeChunk5(5597)!!)
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        writer.name(StringCatalogDelta.decodeChunk6(4428)!!)
        StringAdapter.toJson(writer, customScalarAdapters, value.reason)
    }
}
