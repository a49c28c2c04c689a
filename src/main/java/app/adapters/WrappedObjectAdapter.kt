/*
 * Wraps a single required AddPlayerBlockData member in ObjectHolder2. In both directions the
 * nested object goes to SearchResultAdapter3 through a buffered obj(true) wrapper.
 */
package app.adapters

import app.ngp.AddPlayerBlockData
import app.ngp.ObjectHolder2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed._u6e3u6cdu6ffu6dcu6f6
import unnamed._u6f3_u6d2u6d8u6ccu6c4u6d1u6ccu6dcu6e7u6e2u6eau6f9u6edu6e1

object WrappedObjectAdapter : Adapter<ObjectHolder2> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ObjectHolder2 {
        var addPlayerBlockData: AddPlayerBlockData? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Without nullable(), a JSON null for this key fails inside the obj wrapper
                // instead of producing null.
                0 -> addPlayerBlockData = SearchResultAdapter3.obj(true).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return ObjectHolder2(
            addPlayerBlockData = addPlayerBlockData!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ObjectHolder2) {
        writer.name(_u6f3_u6d2u6d8u6ccu6c4u6d1u6ccu6dcu6e7u6e2u6eau6f9u6edu6e1.`_ۡ۳ێ_ېۂ۴`(6885))
        SearchResultAdapter3.obj(true).toJson(writer, customScalarAdapters, value.addPlayerBlockData)
    }

    private val RESPONSE_NAMES = listOf(_u6e3u6cdu6ffu6dcu6f6.`ۅۋۻ_ێ۴ۑۘۉ`(6885))
}
