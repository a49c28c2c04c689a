/*
 * Encodes a PinotCapabilitiesBoxShotEntityTreatmentInput by emitting its base field only when that
 * field is present, nesting OptionalListAdapter's output inside it as a JSON object. Decoding is
 * not supported and throws the error from ParseErrors.create. Data therefore flows from this
 * adapter into OptionalListAdapter, which writes its own optional list field.
 */
package app.adapters2

import app.adapters.ParseErrors
import app.graphql.schema.PinotCapabilitiesBoxShotEntityTreatmentInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.optional
import unnamed.StringCatalogBeta
import unnamed.StringPoolZeta
import unnamed.StringTable3
import unnamed.StringTable4

object OptionalFieldAdapter2 : Adapter<PinotCapabilitiesBoxShotEntityTreatmentInput> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): PinotCapabilitiesBoxShotEntityTreatmentInput {
        // fromJson never returns; the reader is passed on so the error is built from it.
        throw ParseErrors.create(
            reader,
            StringTable4.fetch(2127),
            customScalarAdapters,
            StringCatalogBeta.load(5609),
            StringTable3.lookup(13574),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: PinotCapabilitiesBoxShotEntityTreatmentInput
    ) {
        // An Absent base leaves the key out of the output entirely, which differs from writing a
        // JSON null; in that case this call writes nothing at all.
        if (value.base is Optional.Present) {
            // The name is written only inside this branch, so a written key is always followed by
            // its value.
            writer.name(StringPoolZeta.decode(10609))
            // optional() unwraps Present (the input type holds no null here). obj() then adds the braces
            // that OptionalListAdapter does not write itself.
            OptionalListAdapter.obj()
                .optional()
                .toJson(
                    writer,
                    customScalarAdapters,
                    value.base
                )
        }
    }
}
