/*
 * Turns a JSON object into Alert2 by first locating its __typename and then rewinding so
 * AlertFieldsAdapter can parse the whole object as the alert fragment. The type name is kept
 * alongside that fragment. Writing reverses this, emitting the type name and then the fragment's
 * fields into the same object.
 */
package app.adapters

import app.ngp.Alert2
import com.netflix.nfgsdk.internal.graphql.data.fragment.AlertFieldsAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed.u6cdu6fau6eau6c3u6f6u6f5u6c6_u6f7u6da
import unnamed.u6ffu6eeu6dfu6cfu6e8u6f3u6fau6c6_u6cau6f1u6f7

object TypenameFragmentAdapter2 : Adapter<Alert2> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Alert2 {
        var typename: String? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Throws IllegalStateException if no type-name field was seen. Unlike a conditional
        // fragment, the alert fields are read for every type name.
        checkNotNull(typename) { "__typename was not found" }

        // Read the whole object again for the fragment fields
        reader.rewind()
        // The reader must be rewindable, since this pass restarts at the object's first field.
        val alertFields = AlertFieldsAdapter.fromJson(reader, customScalarAdapters)
        return Alert2(
            __typename = typename,
            alertFields = alertFields,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Alert2) {
        writer.name(u6ffu6eeu6dfu6cfu6e8u6f3u6fau6c6_u6cau6f1u6f7.`ۅۋۻ_ێ۴ۑۘۉ`(5597))
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // There are no begin-object or end-object calls here, because the type name and the
        // fragment fields share the caller's object.
        AlertFieldsAdapter.toJson(writer, customScalarAdapters, value.alertFields)
    }

    private val FIELD_NAMES = listOf(u6cdu6fau6eau6c3u6f6u6f5u6c6_u6f7u6da.`_ۡ۳ێ_ېۂ۴`(5597))
}
