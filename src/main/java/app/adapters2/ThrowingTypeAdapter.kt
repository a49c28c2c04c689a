/*
 * Serves CapabilityBySectionInput as a type that cannot cross JSON through this adapter: reading
 * throws a ParseErrors.parseError error, and writing throws after validation.
 */
package app.adapters2

import app.graphql.schema.CapabilityBySectionInput
import app.validation.AdapterValidator
import app.adapters.ParseErrors
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed.StringPoolEpsilon
import unnamed.StringTable2
import unnamed.StringTable4

public object ThrowingTypeAdapter : Adapter<CapabilityBySectionInput> {
    /**
     * The two messages come from StringPoolEpsilon and StringTable4, and the field key comes from
     * StringTable2. All three are resolved before the error is built and thrown.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CapabilityBySectionInput {
        val errorLabel = StringPoolEpsilon.resolveString(5609)
        val errorDetail = StringTable4.decodeChunk3(13574)
        throw ParseErrors.parseError(reader, StringTable2.decodeChunk3(2127), customScalarAdapters, errorLabel, errorDetail)
    }
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: CapabilityBySectionInput
    ) {
        // The writer stays untouched whatever validate does.
        AdapterValidator.validate(value)
        throw NullPointerException()
    }
}
