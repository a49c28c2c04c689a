/*
 * Writes a PinotCapabilitiesAppIconEntityTreatmentInput into a JSON object the caller has opened,
 * emitting base and then canHandleActions, each only when Optional.Present. base goes through
 * OptionalListAdapter wrapped as an object, and canHandleActions is a nullable list whose items
 * StringScalarAdapter2 writes. Reading always throws.
 */
package app.adapters2

import app.adapters.ParseErrors
import app.graphql.schema.PinotCapabilitiesAppIconEntityTreatmentInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.optional
import unnamed.StringCatalogTheta
import unnamed.StringPoolIota
import unnamed.StringTable10
import unnamed.StringTable8

// Optional-object-lists input adapter — models PinotCapabilitiesAppIconEntityTreatmentInput write.
internal object OptionalObjListInputAdapter : Adapter<PinotCapabilitiesAppIconEntityTreatmentInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PinotCapabilitiesAppIconEntityTreatmentInput {
        throw ParseErrors.fail(reader, StringPoolIota.decodeText(2127), customScalarAdapters, StringTable8.resolveString(5609), StringTable10.resolveString(13574))
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: PinotCapabilitiesAppIconEntityTreatmentInput
    ) {
        if (value.base is Optional.Present) {
            writer.name(StringTable8.readEntry(10609))
            // obj() nests OptionalListAdapter's output as a JSON object under this key; optional()
            // unwraps the Present value first.
            OptionalListAdapter.obj().optional().toJson(writer, customScalarAdapters, value.base)
        }
        if (value.canHandleActions is Optional.Present) {
            writer.name(StringCatalogTheta.decodeText(13206))
            // A Present(null) list becomes JSON null; otherwise each element goes through
            // StringScalarAdapter2 inside a JSON array, so Present(emptyList()) yields an empty
            // array.
            StringScalarAdapter2.list().nullable().optional().toJson(writer, customScalarAdapters, value.canHandleActions)
        }
    }
}
