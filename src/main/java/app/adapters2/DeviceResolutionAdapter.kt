/*
 * Maps DeviceResolution in neither direction: reading always throws, and writing runs
 * AdapterValidator.validate and emits the "deviceResolution" key before it throws.
 */
package app.adapters2

import app.validation.AdapterValidator
import app.adapters.ParseErrors
import app.graphql.schema.DeviceResolution
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed.StringCatalogEpsilon
import unnamed.StringCatalogLambda
import unnamed.StringPoolZeta

internal object DeviceResolutionAdapter : Adapter<DeviceResolution> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeviceResolution {
        // Whatever ParseErrors.fail returns for the reader, the adapters and the three catalog
        // entries is thrown, so no DeviceResolution is ever produced.
        throw ParseErrors.fail(reader, StringPoolZeta.readEntry(2127), customScalarAdapters, StringCatalogLambda.decodeChunk(5609), StringCatalogEpsilon.lookupString(13574))
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: DeviceResolution
    ) {
        // Validation comes first, so anything it throws surfaces before the writer gets any
        // output.
        AdapterValidator.validate(value)
        writer.name("deviceResolution")

        // Writing this value always fails.
        throw NullPointerException()
    }
}
