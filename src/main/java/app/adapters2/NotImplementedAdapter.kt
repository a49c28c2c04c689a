/*
 * Makes NgpOpponentInput unusable in both directions. fromJson throws the error that
 * ParseErrors.createError builds without reading anything. toJson throws after validating the
 * value.
 */
package app.adapters2

import app.adapters.ParseErrors
import app.graphql.schema.NgpOpponentInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.validation.AdapterValidator
import unnamed.StringPoolDelta
import unnamed.StringPoolIota
import unnamed.StringTable11

object NotImplementedAdapter : Adapter<NgpOpponentInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpOpponentInput {
        throw ParseErrors.createError(
            reader,
            StringTable11.decodeChunk5(2127),
            customScalarAdapters,
            StringPoolIota.resolveKey(5609),
            StringPoolDelta.decodeChunk4(13574),
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NgpOpponentInput) {
        // validate runs before the throw. If it rejects the value, its own exception reaches the
        // caller instead of the NullPointerException. Nothing is written to the writer in either
        // case.
        AdapterValidator.validate(value)
        // Writing this type always fails.
        throw NullPointerException()
    }
}
