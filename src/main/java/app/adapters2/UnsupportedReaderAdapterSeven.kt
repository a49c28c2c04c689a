/*
 * Adapter for PinotCapabilitiesBySectionTreatmentItemInput that cannot read. fromJson always
 * throws the error from ParseErrors.throwUnsupportedReaderError, built from the reader, the scalar
 * adapters and three looked-up strings, despite its declared return type. On the write side the
 * value goes to AdapterValidator.validate.
 */
package app.adapters2

import app.graphql.schema.PinotCapabilitiesBySectionTreatmentItemInput
import app.adapters.ParseErrors
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed.StringCatalogTheta
import unnamed.StringPoolDelta
import unnamed.StringPoolIota
import app.validation.AdapterValidator

object UnsupportedReaderAdapterSeven : Adapter<PinotCapabilitiesBySectionTreatmentItemInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PinotCapabilitiesBySectionTreatmentItemInput =
        throw ParseErrors.throwUnsupportedReaderError(
            reader,
            StringCatalogTheta.resolveString(2127),
            customScalarAdapters,
            StringPoolIota.resolveKey(5609),
            StringPoolDelta.unpack(13574),
        )

    /**
     * Makes no writer call; any outcome of writing depends only on what AdapterValidator.validate
     * does with the value.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PinotCapabilitiesBySectionTreatmentItemInput): Unit =
        AdapterValidator.validate(value)
}
