/*
 * Rejects both reading and writing a PinotCapabilitiesBySectionTreatmentItemInput. Each method
 * ends in a throw, so a successful call is impossible.
 */
package app.adapters2

import app.graphql.schema.PinotCapabilitiesBySectionTreatmentItemInput
import app.validation.AdapterValidator
import app.adapters.ParseErrors
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed.StringPoolAlpha
import unnamed.StringPoolBeta
import unnamed.StringTable5

public object ThrowingValueAdapter : Adapter<PinotCapabilitiesBySectionTreatmentItemInput> {
    /**
     * No token is consumed here before the reader is passed to ParseErrors.parseError, along with
     * the fetched label, the resolved detail and the key decoded from StringTable5.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PinotCapabilitiesBySectionTreatmentItemInput {
        val errorLabel = StringPoolBeta.fetchString(5609)
        val errorDetail = StringPoolAlpha.resolveString(13574)
        throw ParseErrors.parseError(reader, StringTable5.decodeChunk3(2127), customScalarAdapters, errorLabel, errorDetail)
    }
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: PinotCapabilitiesBySectionTreatmentItemInput
    ) {
        // Validation runs for its checks only, and the NullPointerException follows whenever it
        // returns.
        AdapterValidator.validate(value)
        throw NullPointerException()
    }
}
