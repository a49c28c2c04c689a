/*
 * Converts an Alert1 to and from GraphQL JSON. fromJson scans the current object for the typename,
 * insists on it, rewinds, and lets AlertFieldsAdapter read the fragment fields from that same
 * object. toJson delegates to writeAlertNode, which writes the typename pair followed by the
 * fragment fields.
 */
package app.adapters

import app.ngp.Alert1
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.fragment.AlertFields
import com.netflix.nfgsdk.internal.graphql.data.fragment.AlertFieldsAdapter
import unnamed._u6dcu6c2u6e2u6c9u6d7u6c2u6c6u6f3u6c4u6e6
import unnamed.u6ffu6cfu6e2

object AlertNodeAdapter : Adapter<Alert1> {
    private val typenameSelection = listOf(
        u6ffu6cfu6e2.`ہۡ۱ۨۥ`(5597)
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Alert1 {
        var __typename: String? = null
        var alertFields: AlertFields? = null

        // selectName returns 0 only for the single listed name, so any other result ends the loop;
        // if the key appears twice, the last value read is kept.
        while (reader.selectName(typenameSelection) == 0) {
            __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        }

        // A missing typename throws IllegalStateException before any fragment data is read.
        check(__typename != null) { "__typename was not found" }

        // The fragment fields are read from the start of the same object
        reader.rewind()
        alertFields = AlertFieldsAdapter.fromJson(reader, customScalarAdapters)

        return Alert1(
            __typename = __typename,
            alertFields = alertFields
        )
    }

    /**
     * Writes only name/value pairs; beginning and ending the enclosing object is left to the
     * caller.
     */
    fun writeAlertNode(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Alert1) {
        writer.name(_u6dcu6c2u6e2u6c9u6d7u6c2u6c6u6f3u6c4u6e6.`یۄ۷۵۟ۓ_ے۪ۈۙ`(5597))
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        AlertFieldsAdapter.toJson(writer, customScalarAdapters, value.alertFields)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Alert1) {
        writeAlertNode(writer, customScalarAdapters, value)
    }

}
