/*
 * Decodes a RecurringState in two passes over one JSON object. The first pass pulls the string
 * under its single key. The reader then rewinds so AnyPairAdapter can read the same object for
 * recurringStateEntries. Writing puts that string first, then lets AnyPairAdapter add its fields
 * to the same object.
 */
package app.adapters

import app.model3.AnyPairAdapter
import app.ngp.RecurringState
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed.StringPoolAlpha
import unnamed.StringTable6

object TypedValueWrapperAdapter : Adapter<RecurringState> {
    private val FIELD_NAMES = listOf(StringTable6.decodeChunk3(0x15DD))

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RecurringState {
        var __typename: String? = null
        while (true) {
            val selected = reader.selectName(FIELD_NAMES)
            when (selected) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The first pass must find the key, or this throws IllegalStateException with the message
        // below.
        checkNotNull(__typename) { "__typename was not found" }
        // Read the same object again for the fragment's fields
        reader.rewind()
        // The rewind above is needed because the first pass has already consumed keys; without it,
        // AnyPairAdapter would start partway through the object.
        val recurringState = AnyPairAdapter.fromJson(reader, customScalarAdapters)
        return RecurringState(__typename, recurringState)
    }

    fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RecurringState) {
        val __typename = value.__typename
        val recurringState = value.recurringStateEntries
        writer.name(StringPoolAlpha.resolveString(0x15DD))
        StringAdapter.toJson(writer, customScalarAdapters, __typename)
        AnyPairAdapter.toJson(writer, customScalarAdapters, recurringState)
    }

    override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value: RecurringState) {
        writeValue(writer, adapters, value)
    }
}
