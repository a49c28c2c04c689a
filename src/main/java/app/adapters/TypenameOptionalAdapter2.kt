/*
 * Converts PublicIdentity to and from JSON as a required __typename string plus an optional Handle
 * object read by NullableTextAdapter3. fromJson loops over the keys with selectName, and toJson
 * writes __typename first and then the handle.
 */
package app.adapters

import app.ngp.Handle
import app.ngp.PublicIdentity
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import unnamed.StringCatalogDelta
import unnamed.StringCatalogKappa
import unnamed.StringPoolDelta
import unnamed.StringPoolGamma

object TypenameOptionalAdapter2 : Adapter<PublicIdentity> {

    /**
     * Index 0 maps to __typename and index 1 to handle in the selectName loop below.
     */
    private val RESPONSE_NAMES = listOf(
        StringPoolDelta.decodeChunk3(5597),
        StringPoolGamma.decodeChunk2(4633),
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PublicIdentity {
        var typename: String? = null
        var handle: Handle? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> handle = NullableTextAdapter3.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A missing __typename fails at typename!! with NullPointerException, while a missing or
        // null handle is kept as null.
        return PublicIdentity(
            __typename = typename!!,
            handle = handle,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PublicIdentity) {
        writer.name(StringCatalogKappa.decodeChunk6(5597))
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name(StringCatalogDelta.decodeChunk3(4633))
        // Unlike fromJson, this always writes the key, so a null handle becomes an explicit JSON
        // null.
        NullableTextAdapter3.obj().nullable().toJson(writer, customScalarAdapters, value.handle)
    }
}
