/*
 * Serializes a PinotCapabilitiesButtonBaseInput by writing its one optional list field when that
 * field is set, and refuses to deserialize one.
 */
package app.adapters2

import app.adapters.ParseErrors
import app.graphql.schema.PinotCapabilitiesButtonBaseInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.optional
import unnamed.StringCatalogDelta
import unnamed.StringPoolDelta
import unnamed.StringVaultAlpha
import unnamed.StringVaultDelta

// Input adapter that writes the optional list field of PinotCapabilitiesButtonBaseInput; reading is not supported.
object OptionalListFieldAdapter : Adapter<PinotCapabilitiesButtonBaseInput> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): PinotCapabilitiesButtonBaseInput {
        // Always throws the error that ParseErrors.fail builds, so no
        // PinotCapabilitiesButtonBaseInput is ever parsed here.
        throw ParseErrors.fail(reader, StringCatalogDelta.lookup(2127), customScalarAdapters,
            StringPoolDelta.decode(5609), StringVaultAlpha.resolve(13574))
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: PinotCapabilitiesButtonBaseInput,
    ) {
        // value already has this type, so the cast cannot fail.
        val data = value as PinotCapabilitiesButtonBaseInput
        // When canHandleActions is Absent, nothing is written, which leaves the caller's object
        // empty.
        if (data.canHandleActions is Optional.Present) {
            writer.name(StringVaultDelta.resolve(13206))
            // optional unwraps the Present value, nullable writes null for a null list, and list
            // writes a JSON array with each element passed to StringScalarAdapter2.
            StringScalarAdapter2.list().nullable().optional().toJson(writer, customScalarAdapters, data.canHandleActions)
        }
    }
}
