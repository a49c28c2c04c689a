/*
 * Handles UnsupportedWriteTargetC so that both directions end in an exception: fromJson throws the
 * result of ParseErrors.fail, and toJson throws after AdapterValidator.validate, so no JSON is
 * written for this type.
 */
package app.adapters2

import app.validation.AdapterValidator
import app.adapters.ParseErrors
import app.graphql.schema.UnsupportedWriteTargetC
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed.StringCatalogEta
import unnamed.StringTable10
import unnamed.StringTable4

internal object UnsupportedWriteAdapterC : Adapter<UnsupportedWriteTargetC> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UnsupportedWriteTargetC {
        // The thrown object comes from ParseErrors.fail; no UnsupportedWriteTargetC is ever built.
        throw ParseErrors.fail(reader, StringCatalogEta.decodeText(2127), customScalarAdapters, StringTable10.readEntry(5609), StringTable4.lookupString(13574))
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: UnsupportedWriteTargetC
    ) {
        // Validation runs first, so anything it throws wins over the NullPointerException.
        AdapterValidator.validate(value)

        // Writing this value always fails.
        throw NullPointerException()
    }
}
