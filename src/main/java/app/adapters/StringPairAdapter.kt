/*
 * Converts OnNGPLogoutSuccess to and from a JSON object with two required strings, a type name and
 * a message. fromJson accepts them in either order and fails if either is missing; toJson writes
 * them in a fixed order, type name first.
 */
package app.adapters

import app.ngp.OnNGPLogoutSuccess
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed.StringPoolDelta
import unnamed.StringPoolEpsilon
import unnamed.StringTable9
import unnamed.StringCatalogEta

object StringPairAdapter : Adapter<OnNGPLogoutSuccess> {
    private val FIELD_NAMES =
        listOf(StringPoolEpsilon.decodeChunk1(5597), StringPoolDelta.decodeChunk2(1967))

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnNGPLogoutSuccess {
        var typename: String? = null
        var message: String? = null

        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Each local starts null and is set only when its field is read, so a missing field makes
        // !! throw NullPointerException.
        return OnNGPLogoutSuccess(typename!!, message!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnNGPLogoutSuccess) {
        writer.name(StringTable9.decodeChunk4(5597))
        // Both properties are non-null, so they go through StringAdapter directly, with no
        // nullable wrapper.
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name(StringCatalogEta.decodeChunk3(1967))
        StringAdapter.toJson(writer, customScalarAdapters, value.message)
    }

}
