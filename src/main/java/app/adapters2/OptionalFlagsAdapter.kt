/*
 * Writes PinotCapabilitiesBillboardSectionTreatmentInput as JSON fields but never reads it,
 * because fromJson always throws. toJson checks each Optional in turn and emits a name/value pair
 * only for a Present one. It leaves the enclosing object braces to the caller.
 */
package app.adapters2

import app.adapters.ParseErrors
import app.graphql.schema.PinotCapabilitiesBillboardSectionTreatmentInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.optional
import unnamed.StringCatalogAlpha
import unnamed.StringCatalogLambda
import unnamed.StringCatalogMu
import unnamed.StringPoolAlpha
import unnamed.StringTable9

object OptionalFlagsAdapter : Adapter<PinotCapabilitiesBillboardSectionTreatmentInput> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): PinotCapabilitiesBillboardSectionTreatmentInput {
        // Both lookups are evaluated before ParseErrors.create, so an exception from either one
        // replaces the parse error.
        val q = StringCatalogLambda.obtain(5609)
        val opName = StringTable9.fetch(13574)
        throw ParseErrors.create(reader, StringCatalogMu.lookup(2127), customScalarAdapters, q, opName)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: PinotCapabilitiesBillboardSectionTreatmentInput
    ) {
        if (value.base is Optional.Present) {
            writer.name(StringPoolAlpha.resolve(10609))
            OptionalInputAdapter2.obj().nullable().optional()
                .toJson(writer, customScalarAdapters, value.base)
        }
        // Through NullableBooleanAdapter, a Present(null) flag is written as JSON null. If base is
        // Absent and canHandleHiddenEntities is Present(true), the output is that single name
        // followed by true.
        if (value.canHandleHiddenEntities is Optional.Present) {
            writer.name(StringCatalogAlpha.resolve(13232))
            NullableBooleanAdapter.optional()
                .toJson(writer, customScalarAdapters, value.canHandleHiddenEntities)
        }
    }
}
