/*
 * Binds PinotCapabilitiesBySectionTreatmentItemInput to an Adapter whose two directions both end
 * in an exception. fromJson throws what ParseErrors.create builds from the reader, the adapters
 * and three looked-up strings. toJson validates the value and then throws. Because the type
 * parameter is concrete, it fits wherever an adapter of this input type is required.
 */
package app.adapters2

import app.graphql.schema.PinotCapabilitiesBySectionTreatmentItemInput
import app.adapters.ParseErrors
import app.validation.AdapterValidator
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed.StringCatalogGamma
import unnamed.StringTable5
import unnamed.StringTable9

object ErrorStubAdapterC : Adapter<PinotCapabilitiesBySectionTreatmentItemInput> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): PinotCapabilitiesBySectionTreatmentItemInput {
        // The declared return type is met only by throwing; no instance of the input type is ever
        // built here.
        throw ParseErrors.create(
            reader,
            StringCatalogGamma.fetch(2127),
            customScalarAdapters,
            StringTable9.lookup(5609),
            StringTable5.decode(13574),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: PinotCapabilitiesBySectionTreatmentItemInput
    ) {
        // Validation runs before the throw, and the writer is left untouched.
        AdapterValidator.validate(value)
        throw NullPointerException()
    }
}
