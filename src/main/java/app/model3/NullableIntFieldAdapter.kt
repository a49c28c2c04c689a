/*
 * Converts an OnViewable to and from JSON as an object with one nullable integer field,
 * runtimeSec. fromJson reads names from the current object in a loop and builds the result, and
 * toJson writes the field name and then its value.
 */
package app.model3

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed.StringCatalogBeta
import unnamed.StringTable3

object NullableIntFieldAdapter : Adapter<OnViewable> {
    private val FIELD_NAMES = listOf(StringTable3.decodeChunk1(12261))
    const val VERSION: Int = 8

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnViewable {
        var runtimeSec: Int? = null
        while(true) {
            // Only index 0 is listed, so any other result from selectName ends the loop.
            when (reader.selectName(FIELD_NAMES)) {
                // A missing field leaves runtimeSec null, and a repeated one keeps the last value
                // read.
                0 -> runtimeSec = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return OnViewable(
            runtimeSec = runtimeSec
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnViewable) {
        // The field is written even when runtimeSec is null, so the output always carries it.
        writer.name(StringCatalogBeta.resolveKey2(12261))
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.runtimeSec)
    }
}
