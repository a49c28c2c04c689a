/*
 * Writes PinotGamesSdkRequestOptionsInput as GraphQL input JSON, and its only field is
 * pageCapabilities. The nested value is handed to SingleFieldObjectAdapter, which is wrapped in
 * obj(), nullable() and optional(). Reading this type is not supported.
 */
package app.adapters2

import app.adapters.ParseErrors
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.optional
import app.graphql.schema.PinotGamesSdkRequestOptionsInput
import unnamed.StringCatalogDelta
import unnamed.StringCatalogEpsilon
import unnamed.StringPoolAlpha
import unnamed.StringPoolZeta

object PinotGamesSdkRequestOptionsInputAdapter : Adapter<PinotGamesSdkRequestOptionsInput> {
    override fun fromJson(
        reader: JsonReader,
        adapters: CustomScalarAdapters,
    ): PinotGamesSdkRequestOptionsInput {
        // Every call throws the error built by ParseErrors.adapterError, so this adapter never
        // produces a value.
        throw ParseErrors.adapterError(reader, StringPoolAlpha.resolveString6(2127),
            adapters, StringCatalogDelta.resolveKey2(5609), StringCatalogEpsilon.resolveKey5(13574))
    }

    override fun toJson(
        writer: JsonWriter,
        adapters: CustomScalarAdapters,
        value: PinotGamesSdkRequestOptionsInput,
    ) {
        // An Absent pageCapabilities writes nothing, which can leave the enclosing object empty.
        // Present(null) writes the key followed by null.
        if (value.pageCapabilities is Optional.Present) {
            writer.name(StringPoolZeta.resolveString1(13224))
            SingleFieldObjectAdapter.obj().nullable().optional()
                .toJson(writer, adapters, value.pageCapabilities)
        }
    }
}
