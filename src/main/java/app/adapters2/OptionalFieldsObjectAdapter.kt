/*
 * Serializes a CapabilitiesPlayGameBillboardEntityTreatmentInput to JSON and refuses to read one.
 * Each of its two fields is written only when it holds Optional.Present, so an unset field leaves
 * no key at all. Each value goes through obj, nullable and optional wrappers around another
 * adapter in this package.
 */
package app.adapters2

import app.adapters.ParseErrors
import app.graphql.schema.CapabilitiesPlayGameBillboardEntityTreatmentInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.optional
import unnamed.StringCatalogGamma
import unnamed.StringCatalogNu
import unnamed.StringPoolTheta
import unnamed.StringTable10
import unnamed.StringTable2

object OptionalFieldsObjectAdapter : Adapter<CapabilitiesPlayGameBillboardEntityTreatmentInput> {
    /**
     * Reading ends only in an exception, built by ParseErrors.throwUnsupportedReaderError from the
     * reader, the scalar adapters and three looked-up strings. No instance is ever returned.
     */
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): CapabilitiesPlayGameBillboardEntityTreatmentInput =
        throw ParseErrors.throwUnsupportedReaderError(
            reader,
            StringTable10.resolveKey(2127),
            customScalarAdapters,
            StringPoolTheta.resolveString(5609),
            StringCatalogNu.lookup(13574),
        )

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: CapabilitiesPlayGameBillboardEntityTreatmentInput,
    ) {
        // Only fields that were explicitly set are written.
        if (value.base is Optional.Present) {
            // The name call sits inside the check, so an Absent base emits neither key nor value,
            // while Present(null) emits the key followed by JSON null through the nullable
            // wrapper.
            writer.name(StringCatalogGamma.resolveKey(10609))
            OptionalListAdapter.obj().nullable().optional().toJson(
                writer = writer,
                customScalarAdapters = customScalarAdapters,
                value = value.base,
            )
        }

        // This field is handled the same way and always after base, so when both are Present, base
        // comes first in the output.
        if (value.capabilitiesByButton is Optional.Present) {
            writer.name(StringTable2.decode(13485))
            InputObjectAdapter.obj().nullable().optional().toJson(
                writer = writer,
                customScalarAdapters = customScalarAdapters,
                value = value.capabilitiesByButton,
            )
        }
    }
}
