/*
 * Converts a LocalizedDescription to and from a JSON object whose only field is a nullable string.
 * fromJson keeps reading names until selectName signals that no more listed names remain. toJson
 * writes just the field name and value, and leaves any enclosing braces to the caller.
 */
package app.adapters

import app.ngp.LocalizedDescription
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed.StringPoolBeta
import unnamed.StringPoolKappa

/**
 * Nullable value holder adapter for LocalizedDescription.
 */
object NullableTextAdapter2 : Adapter<LocalizedDescription> {
    private val FIELD_NAMES = listOf(StringPoolBeta.resolveString(1013))

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LocalizedDescription {
        var value: String? = null
        // selectName returns 0 for the single listed name and -1 once no further listed name is
        // found, which exits the loop.
        loop@ while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // A missing field and an explicit JSON null both yield a null value here, because nothing
        // forces the field with !!.
        return LocalizedDescription(value)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LocalizedDescription) {
        val fieldName = StringPoolKappa.resolveString(1013)
        writer.name(fieldName)
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
}
