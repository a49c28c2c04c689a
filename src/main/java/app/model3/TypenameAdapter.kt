/*
 * Converts a PinotNavigateAction to and from a JSON object holding one required string. fromJson
 * passes that string as the constructor argument, and toJson writes the object's id property back
 * as a single named string field.
 */
package app.model3

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed.StringPoolEpsilon
import unnamed.StringTable8

object TypenameAdapter : Adapter<PinotNavigateAction> {

    private val fieldNames: List<String> = listOf(
        StringTable8.resolveString(1300)
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PinotNavigateAction {
        var displayPageId: String? = null
        while (reader.selectName(fieldNames) == 0) {
            displayPageId = StringAdapter.fromJson(reader, customScalarAdapters)
        }
        // If the field never appeared, displayPageId is still null and the !! throws a
        // NullPointerException.
        return PinotNavigateAction(displayPageId!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PinotNavigateAction) {
        writer.name(StringPoolEpsilon.decodeString(1300))
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
}
