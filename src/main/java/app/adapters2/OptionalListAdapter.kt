/*
 * Encodes a PinotCapabilitiesEntityTreatmentBaseInput by writing canHandleEntityKinds only when it
 * is present. OptionalFieldAdapter2 reaches this adapter through obj(), which supplies the
 * surrounding braces. Reading throws the error built by ParseErrors.create.
 */
package app.adapters2

import app.adapters.ParseErrors
import app.graphql.schema.PinotCapabilitiesEntityTreatmentBaseInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.optional
import unnamed.StringCatalogTheta
import unnamed.StringPoolDelta
import unnamed.StringPoolIota
import unnamed.StringPoolKappa

object OptionalListAdapter : Adapter<PinotCapabilitiesEntityTreatmentBaseInput> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): PinotCapabilitiesEntityTreatmentBaseInput {
        throw ParseErrors.create(
            reader,
            StringPoolKappa.load(2127),
            customScalarAdapters,
            StringCatalogTheta.decode(5609),
            StringPoolDelta.lookup(13574),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: PinotCapabilitiesEntityTreatmentBaseInput
    ) {
        // Absent means the key is skipped. Present, even when it holds null, writes the key.
        if (value.canHandleEntityKinds is Optional.Present) {
            writer.name(StringPoolIota.lookup(13429))
            // The chain is read from the outside in. optional() unwraps Present, nullable() writes
            // JSON null when the list is null, and list() writes an array with each element passed
            // through OpaqueScalarAdapter. For example, Present(null) gives the key followed by
            // null, and a Present list of two entries gives the key followed by a two-element
            // array.
            OpaqueScalarAdapter.list()
                .nullable()
                .optional()
                .toJson(
                    writer,
                    customScalarAdapters,
                    value.canHandleEntityKinds
                )
        }
    }
}
