/*
 * Maps a JSON object with one required field, a SuggestHandleResult, to and from RequiredRef, and
 * leaves the nested object to MultiFragmentAdapter3.
 */
package app.adapters

import app.ngp.RequiredRef
import app.ngp.SuggestHandleResult
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import unnamed.StringPoolIota
import unnamed.StringPoolOmicron

object RequiredRefAdapter : Adapter<RequiredRef> {
    private val selectionNames: List<String> = listOf(StringPoolIota.resolveString2(5987))

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RequiredRef {
        var suggestHandleResult: SuggestHandleResult? = null
        loop@ while (true) {
            when (reader.selectName(selectionNames)) {
                // With obj(true), MultiFragmentAdapter3 reads the nested object's own braces from
                // a buffered copy.
                0 -> suggestHandleResult = MultiFragmentAdapter3.obj(true).fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // This field is mandatory, so if its key never appears, !! throws NullPointerException
        // instead of building a partial RequiredRef.
        return RequiredRef(
            suggestHandleResult = suggestHandleResult!!
        )
    }

    /**
     * Writes only the name/value pair, so the enclosing object must already be open on the writer.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RequiredRef) {
        writer.name(StringPoolOmicron.decode(5987))
        MultiFragmentAdapter3.obj(true).toJson(writer, customScalarAdapters, value.suggestHandleResult)
    }
}
