/*
 * Types a failing adapter to PinotCapabilitiesBySectionTreatmentItemInput. The compiler accepts it
 * wherever an adapter for that input type is expected, unlike the Any-typed stubs. Reading throws
 * the ParseErrors.create result. Writing hands the input object to AdapterValidator and then
 * throws NullPointerException, so values of this type can't be serialized through it.
 */
package app.adapters2

import app.graphql.schema.PinotCapabilitiesBySectionTreatmentItemInput
import app.adapters.ParseErrors
import app.validation.AdapterValidator
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed.StringCatalogLambda
import unnamed.StringPoolBeta
import unnamed.StringPoolTheta

/**
 * Adapter whose reads always fail and whose writes always throw.
 */
object StubAdapterThree : Adapter<PinotCapabilitiesBySectionTreatmentItemInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PinotCapabilitiesBySectionTreatmentItemInput {
        // The declared return type is never produced; the method exits only by throwing.
        throw ParseErrors.create(reader, StringCatalogLambda.decodeChunk6(2127), customScalarAdapters, StringPoolTheta.decodeChunk1(5609), StringPoolBeta.decodeChunk4(13574))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PinotCapabilitiesBySectionTreatmentItemInput) {
        AdapterValidator.validate(value)
        // Thrown after validate returns, so nothing reaches the writer even for a fully populated
        // input.
        throw NullPointerException()
    }
}
