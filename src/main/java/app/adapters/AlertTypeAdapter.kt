/*
 * Converts an Alert to and from JSON in two passes over one object. The first pass reads the
 * string under one key, then the reader rewinds so AlertFieldsAdapter can read the whole object
 * for the fragment's fields. Writing does the same in reverse: the string first, then the
 * fragment's fields, all in one object that the caller opens and closes.
 */
package app.adapters

import app.ngp.Alert
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.fragment.AlertFieldsAdapter
import unnamed.StringPoolDelta
import unnamed.StringPoolTheta

object AlertTypeAdapter : Adapter<Alert> {
    /**
     * Holds the only key this adapter matches, so selectName reports a match as index 0 and any
     * other result ends the scan.
     */
    private val FIELD_NAMES = listOf(StringPoolDelta.resolveString(0x15DD))

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Alert {
        var __typename: String? = null
        while (true) {
            val selected = reader.selectName(FIELD_NAMES)
            when (selected) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // If the first pass never met the key, this throws IllegalStateException instead of
        // building an Alert whose string is null.
        checkNotNull(__typename) { "__typename was not found" }
        // Read the same object again for the fragment's fields
        reader.rewind()
        val alertFields = AlertFieldsAdapter.fromJson(reader, customScalarAdapters)
        return Alert(__typename, alertFields)
    }

    fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Alert) {
        val __typename = value.typename
        val alertFields = value.alertFields
        // This key comes from a different lookup than FIELD_NAMES, with the same number, and the
        // two must give the same name for written output to read back.
        writer.name(StringPoolTheta.resolveString(0x15DD))
        StringAdapter.toJson(writer, customScalarAdapters, __typename)
        AlertFieldsAdapter.toJson(writer, customScalarAdapters, alertFields)
    }

    override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value: Alert) {
        writeValue(writer, adapters, value)
    }
}
