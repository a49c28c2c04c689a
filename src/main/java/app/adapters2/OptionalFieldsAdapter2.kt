/*
 * Writes PinotStandardSectionTreatmentInput as JSON fields but cannot read it, because fromJson
 * always throws. toJson emits at most two name/value pairs, one for each Optional that is Present.
 * It writes no object braces of its own, so the caller must have an object open.
 */
package app.adapters2

import app.adapters.ParseErrors
import app.graphql.schema.PinotStandardSectionTreatmentInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.optional
import unnamed.StringCatalogDelta
import unnamed.StringPoolIota
import unnamed.StringTable6
import unnamed.StringTable8

object OptionalFieldsAdapter2 : Adapter<PinotStandardSectionTreatmentInput> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): PinotStandardSectionTreatmentInput {
        val q = StringTable8.fetch(5609)
        val opName = StringCatalogDelta.lookup(13574)
        throw ParseErrors.create(reader, StringTable6.fetch(2127), customScalarAdapters, q, opName)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: PinotStandardSectionTreatmentInput
    ) {
        // An Absent field is left out entirely, and only Present values reach the optional()
        // adapter. base is written as a nested object through obj(), and Present(null) becomes a
        // JSON null through nullable(). For example, base Absent with canHandleBackgroundKinds
        // holding a two-element list writes one name followed by a two-element array.
        if (value.base is Optional.Present) {
            writer.name(StringPoolIota.resolve(10609))
            OptionalInputAdapter2.obj().nullable().optional()
                .toJson(writer, customScalarAdapters, value.base)
        }
        if (value.canHandleBackgroundKinds is Optional.Present) {
            writer.name(StringTable8.obtain(12990))
            ValueScalarAdapter.list().nullable().optional()
                .toJson(writer, customScalarAdapters, value.canHandleBackgroundKinds)
        }
    }
}
