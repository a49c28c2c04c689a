/*
 * Gives PinotCapabilitiesBySectionTreatmentItemInput an adapter whose fromJson never returns. It
 * throws the error built by ParseErrors.throwUnsupportedReaderError from the reader, the custom
 * scalar adapters and three strings fetched by number. toJson hands the whole value to
 * AdapterValidator.validate.
 */
package app.adapters2

import app.graphql.schema.PinotCapabilitiesBySectionTreatmentItemInput
import app.adapters.ParseErrors
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed.StringCatalogGamma
import unnamed.StringTable12
import unnamed.StringTable9
import app.validation.AdapterValidator

object UnsupportedReaderAdapterOne : Adapter<PinotCapabilitiesBySectionTreatmentItemInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PinotCapabilitiesBySectionTreatmentItemInput =
        throw ParseErrors.throwUnsupportedReaderError(
            reader,
            StringCatalogGamma.resolveKey(2127),
            customScalarAdapters,
            StringTable12.decode(5609),
            StringTable9.decode(13574),
        )

    /**
     * The writer is not passed on or used, so this method itself adds no JSON to the output.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PinotCapabilitiesBySectionTreatmentItemInput): Unit =
        AdapterValidator.validate(value)
}
