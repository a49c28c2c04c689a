/*
 * Reads and writes NgpProgressSaveSlot, which holds a type name plus up to three fragment fields
 * chosen by that type name. fromJson first scans only for the type name. It then rewinds the
 * reader three times and runs the adapter of each fragment whose possibleTypes condition matches,
 * each adapter reading from the start of the object. The reader must support rewind for this to
 * work. writeValue puts the type name first and then inlines the fields of every non-null fragment
 * in the same object.
 */
package app.adapters

import app.ngp.NgpProgressSaveSlot
import app.ngp.Node
import app.ngp.OnNGPProgressSlotConflictError
import app.ngp.ValidationError
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes
import unnamed.StringCatalogAlpha
import unnamed.StringCatalogGamma
import unnamed.StringPoolGamma
import unnamed.StringPoolIota
import unnamed.StringPoolZeta

object PolymorphicUnionAdapter : Adapter<NgpProgressSaveSlot> {
    private val RESPONSE_NAMES: List<String> = listOf(StringPoolIota.stringAt(5597))

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpProgressSaveSlot {
        var __typename: kotlin.String? = null
        var onNGPProgress_SlotConflictError: OnNGPProgressSlotConflictError? =
            null
        var onNGPProgress_SaveSlotSuccess: Node? = null
        var onNGPProgress_ValidationError: ValidationError? = null
        // Only the type name is read in this pass, and the loop exits as soon as selectName
        // returns anything other than 0.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // A missing type name throws IllegalStateException here instead of leaving all three
        // fragments null.
        check(__typename != null) {
            "__typename was not found"
        }

        // Re-read the object once for every fragment whose type condition matches
        reader.rewind()

        // Example: a type name accepted only by this condition yields a value whose slot-conflict
        // field is set and whose other two fragment fields are null.
        if (possibleTypes(StringPoolZeta.stringAt(7749)).evaluate(customScalarAdapters.variables(), __typename)) {
            onNGPProgress_SlotConflictError = WrapperAdapter4.fromJson(reader, customScalarAdapters)
        }

        reader.rewind()

        if (possibleTypes(StringCatalogGamma.lookup(7750)).evaluate(customScalarAdapters.variables(), __typename)) {
            onNGPProgress_SaveSlotSuccess =  ItemWrapperAdapter.fromJson(reader, customScalarAdapters)
        }

        reader.rewind()

        if (possibleTypes(StringPoolGamma.decode(7425)).evaluate(customScalarAdapters.variables(), __typename)) {
            onNGPProgress_ValidationError =  TextHolderAdapter.fromJson(reader, customScalarAdapters)
        }

        // The type name is passed to the constructor's typename parameter, and writeValue reads it
        // back from that property.
        return NgpProgressSaveSlot(
            typename = __typename,
            onNGPProgress_SlotConflictError = onNGPProgress_SlotConflictError,
            onNGPProgress_SaveSlotSuccess = onNGPProgress_SaveSlotSuccess,
            onNGPProgress_ValidationError = onNGPProgress_ValidationError
        )
    }

    fun writeValue(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: NgpProgressSaveSlot,
    ) {
        writer.name(StringCatalogAlpha.resolve(5597))
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        // A null fragment is skipped entirely, so a value carrying only the type name writes a
        // single field.
        if (value.onNGPProgress_SlotConflictError != null) {
            WrapperAdapter4.toJson(writer, customScalarAdapters, value.onNGPProgress_SlotConflictError)
        }
        if (value.onNGPProgress_SaveSlotSuccess != null) {
            ItemWrapperAdapter.writeValue(writer, customScalarAdapters, value.onNGPProgress_SaveSlotSuccess)
        }
        if (value.onNGPProgress_ValidationError != null) {
            TextHolderAdapter.toJson(writer, customScalarAdapters, value.onNGPProgress_ValidationError)
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NgpProgressSaveSlot) =
        writeValue(
            writer,
            customScalarAdapters,value
        )
}
