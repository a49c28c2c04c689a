/*
 * Decodes a polymorphic object into LimitsData in two stages. It first reads __typename, then
 * rewinds so that each matching fragment adapter reads the same object from its start. The reader
 * must therefore support rewind, as a buffered one does. Each fragment field is filled only when
 * the typename is among that fragment's possible types and is otherwise null. toJson writes the
 * typename followed by every non-null fragment's fields.
 */
package app.adapters

import app.ngp.LimitsData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes
import unnamed.StringCatalogDelta
import unnamed.StringCatalogEta
import unnamed.StringTable11
import unnamed.StringTable8

object TypedFragmentsAdapter2 : Adapter<LimitsData> {
    private val selectionNames: List<String> = listOf(StringCatalogEta.resolveKey2(5597))

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LimitsData {
        var __typename: String? = null
        loop@ while (true) {
            when (reader.selectName(selectionNames)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // No fragment condition can be checked without a typename, so decoding stops here with
        // IllegalStateException.
        if (__typename == null) {
            error("__typename was not found")
        }

        // Each fragment reads the same object again from its start
        reader.rewind()
        // evaluate tests __typename against the listed possible types using the request variables.
        // A typename outside that list gives false, and onNGPLimits stays null.
        val onNGPLimits = if (possibleTypes(StringTable11.decodeChunk2(8290)).evaluate(customScalarAdapters.variables(), __typename)) {
            SingleStringAdapter3.fromJson(reader, customScalarAdapters)
        } else {
            null
        }

        // Rewinds again because the previous fragment adapter may have moved the reader past
        // fields this one needs.
        reader.rewind()
        val onNGPLimitsExceededError = if (possibleTypes(StringTable8.decodeChunk2(8291)).evaluate(customScalarAdapters.variables(), __typename)) {
            DataHolderAdapter.fromJson(reader, customScalarAdapters)
        } else {
            null
        }

        return LimitsData(
            typename = __typename!!,
            onNGPLimits = onNGPLimits,
            onNGPLimitsExceededError = onNGPLimitsExceededError,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LimitsData) {
        writer.name(StringCatalogDelta.resolveKey2(5597))
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        // Fragment fields go into the same object as __typename, with no nested name, just as
        // fromJson read them from the same level.
        if (value.onNGPLimits != null) {
            SingleStringAdapter3.toJson(writer, customScalarAdapters, value.onNGPLimits)
        }
        if (value.onNGPLimitsExceededError != null) {
            DataHolderAdapter.toJson(writer, customScalarAdapters, value.onNGPLimitsExceededError)
        }
    }
}
