/*
 * Writes a PinotCapabilitiesSectionTreatmentBaseInput as JSON name/value pairs but never reads
 * one. fromJson ends by throwing the error from ParseErrors.parseError. toJson emits
 * capabilitiesByEntityTreatment and then maxTotalEntities, each only when it is Optional.Present,
 * with field names taken from string lookups.
 */
package app.adapters2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.optional
import app.adapters.ParseErrors
import app.graphql.schema.PinotCapabilitiesSectionTreatmentBaseInput
import unnamed.StringCatalogBeta
import unnamed.StringCatalogEpsilon
import unnamed.StringPoolBeta
import unnamed.StringPoolDelta
import unnamed.StringPoolGamma

public object OptionalInputAdapter2 : Adapter<PinotCapabilitiesSectionTreatmentBaseInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PinotCapabilitiesSectionTreatmentBaseInput {
        val errorLabel = StringCatalogBeta.resolveKey(5609)
        val errorDetail = StringPoolDelta.resolveString(13574)
        throw ParseErrors.parseError(reader, StringCatalogEpsilon.resolveKey(2127), customScalarAdapters, errorLabel, errorDetail)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: PinotCapabilitiesSectionTreatmentBaseInput
    ) {
        val input = value
        // An Absent field writes neither a name nor a value, while Present(null) writes the name
        // and then null through the nullable layer. No beginObject is issued here, so the caller
        // must already have opened the enclosing object.
        if (input.capabilitiesByEntityTreatment is Optional.Present) {
            writer.name(StringPoolGamma.resolveString(13610))
            // obj() wraps InputAdapter's own pairs in a nested object.
            InputAdapter.obj().nullable().optional().toJson(writer, customScalarAdapters, input.capabilitiesByEntityTreatment as Optional.Present)
        }
        if (input.maxTotalEntities is Optional.Present) {
            writer.name(StringPoolBeta.lookupString(13611))
            NullableIntAdapter.optional().toJson(writer, customScalarAdapters, input.maxTotalEntities as Optional.Present)
        }
    }
}
