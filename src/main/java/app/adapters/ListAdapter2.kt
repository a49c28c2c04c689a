/*
 * Converts an NgpCurrentPlayer3 to and from JSON with two required fields, a string id and a list
 * of Block objects parsed by PayloadAdapter. fromJson collects both through selectName, and toJson
 * writes them back in the same order.
 */
package app.adapters

import app.ngp.NgpCurrentPlayer3
import app.ngp.Block
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import unnamed.StringCatalogGamma
import unnamed.StringPoolEta
import unnamed.StringTable4
import unnamed.StringTable5

object ListAdapter2 : Adapter<NgpCurrentPlayer3> {

    private val RESPONSE_NAMES = listOf(
        StringPoolEta.decodeChunk1(1300),
        StringCatalogGamma.decodeChunk2(6159),
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpCurrentPlayer3 {
        var id: String? = null
        var blocks: List<Block>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                // obj() wraps PayloadAdapter so each element is read as its own JSON object, and
                // list() reads those elements from a JSON array in order.
                1 -> blocks = PayloadAdapter.obj().list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Both fields are required: a missing id or blocks key makes the !! throw
        // NullPointerException.
        return NgpCurrentPlayer3(id!!, blocks!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NgpCurrentPlayer3) {
        writer.name(StringTable4.decodeChunk6(1300))
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name(StringTable5.decodeChunk3(6159))
        PayloadAdapter.obj().list().toJson(writer, customScalarAdapters, value.blocks)
    }
}
