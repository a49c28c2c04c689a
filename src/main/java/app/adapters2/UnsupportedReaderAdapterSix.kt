/*
 * Adapter for PinotCapabilitiesBySectionTreatmentItemInput in which reading is refused: fromJson
 * throws the error that ParseErrors.throwUnsupportedReaderError builds from the reader, the custom
 * scalar adapters and three strings looked up by number. Writing passes the value to
 * AdapterValidator.validate instead of emitting fields.
 */
package app.adapters2

import app.graphql.schema.PinotCapabilitiesBySectionTreatmentItemInput
import app.adapters.ParseErrors
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed.StringCatalogEpsilon
import unnamed.StringCatalogIota
import unnamed.StringCatalogTheta
import app.validation.AdapterValidator

object UnsupportedReaderAdapterSix : Adapter<PinotCapabilitiesBySectionTreatmentItemInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PinotCapabilitiesBySectionTreatmentItemInput =
        throw ParseErrors.throwUnsupportedReaderError(
            reader,
            StringCatalogTheta.resolveString(2127),
            customScalarAdapters,
            StringCatalogIota.lookup(5609),
            StringCatalogEpsilon.resolveString(13574),
        )

    /**
     * The writer and custom scalar adapters are left unused; only the value reaches
     * AdapterValidator.validate, so this method itself produces no JSON.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PinotCapabilitiesBySectionTreatmentItemInput): Unit =
        AdapterValidator.validate(value)
}
