/*
 * Maps a BadgeAdapter to and from a JSON object with one field, whose value ItemAdapter2 reads and
 * writes as an NgpSdkConfig in both directions.
 */
package app.adapters

import app.ngp.BadgeAdapter
import app.ngp.NgpSdkConfig
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import unnamed.StringPoolEpsilon
import unnamed.StringTable11

object ItemListAdapter5 : Adapter<BadgeAdapter> {
    private val fieldNames = listOf(StringPoolEpsilon.resolveString(5676))

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): BadgeAdapter {
        var sdkConfig: NgpSdkConfig? = null
        // The loop keeps assigning while selectName returns 0 and stops at the first other result.
        while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> sdkConfig = ItemAdapter2.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // The !! throws if the field never appeared, so parsing fails instead of producing an
        // object with no sdkConfig.
        return BadgeAdapter(
            sdkConfig = sdkConfig!!
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: BadgeAdapter,
    ) {
        // Only the field name and nested value are written here; whatever wraps this adapter, such
        // as obj(), supplies the enclosing object.
        writer.name(StringTable11.decodeChunk3(5676))
        ItemAdapter2.obj().toJson(writer, customScalarAdapters, value.sdkConfig)
    }
}
