/*
 * Reads and writes GlobalAsset as a JSON object with a required string id and an optional nested
 * artwork object, which is handed to OptionalTextAdapter2. fromJson takes both keys in either
 * order before it builds the result.
 */
package app.adapters

import app.ngp.Artwork
import app.ngp.GlobalAsset
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed._u6dau6d6u6f8_u6ceu6c0u6d3u6c4u6c8_u6e4u6dcu6ce
import unnamed._u6edu6cbu6c9_
import unnamed.u6c9u6cbu6f4u6edu6fbu6d7u6e3u6e3u6d8
import unnamed.u6efu6f3u6f8u6e3u6f5u6c5u6dcu6ebu6ffu6d9u6dbu6f1u6e7u6c6

object ItemAdapter : Adapter<GlobalAsset> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GlobalAsset {
        var unifiedEntityId: String? = null
        var artwork: Artwork? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> unifiedEntityId = StringAdapter.fromJson(reader, customScalarAdapters)
                // obj(false) wraps the nested adapter without buffering, and nullable() lets a
                // JSON null produce a null artwork.
                1 -> artwork = OptionalTextAdapter2.obj(false).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return GlobalAsset(
            unifiedEntityId = unifiedEntityId!!,
            artwork = artwork
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GlobalAsset) {
        writer.name(u6efu6f3u6f8u6e3u6f5u6c5u6dcu6ebu6ffu6d9u6dbu6f1u6e7u6c6.`ۆۀۓ`(5697))
        StringAdapter.toJson(writer, customScalarAdapters, value.unifiedEntityId)
        writer.name(u6c9u6cbu6f4u6edu6fbu6d7u6e3u6e3u6d8.`ۆۀۓ`(8108))
        // A null artwork is written as JSON null under its key rather than being left out.
        OptionalTextAdapter2.obj(false).nullable().toJson(writer, customScalarAdapters, value.artwork)
    }

    private val RESPONSE_NAMES = listOf(
        _u6edu6cbu6c9_.`ہۡ۱ۨۥ`(5697),
        _u6dau6d6u6f8_u6ceu6c0u6d3u6c4u6c8_u6e4u6dcu6ce.`ۅۋۻ_ێ۴ۑۘۉ`(8108)
    )
}
