/*
 * Writes PinotCapabilitiesBySectionInput as JSON field pairs but does not read it. toJson checks
 * five Optional fields in a fixed order. For each field that is Present, it writes the key and
 * then hands the value to that field's own adapter, wrapped to handle the Optional layer, nulls
 * and nested objects. fromJson throws the error that ParseErrors.createError builds, so this type
 * can only be written.
 */
package app.adapters2

import app.adapters.ParseErrors
import app.graphql.schema.PinotCapabilitiesBySectionInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.optional
import unnamed.StringCatalogBeta
import unnamed.StringCatalogEta
import unnamed.StringCatalogMu
import unnamed.StringCatalogNu
import unnamed.StringPoolTheta

object MultiFieldObjectAdapter : Adapter<PinotCapabilitiesBySectionInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PinotCapabilitiesBySectionInput {
        throw ParseErrors.createError(
            reader,
            StringCatalogBeta.decodeChunk4(2127),
            customScalarAdapters,
            StringCatalogBeta.decodeChunk6(5609),
            StringPoolTheta.decodeChunk4(13574),
        )
    }

    /**
     * Only name/value pairs are written and no object is opened or closed here, so the writer must
     * already be inside an object. For example, pinotList = Present(null) with every other field
     * Absent writes a single key whose value is null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PinotCapabilitiesBySectionInput) {
        run {
            // An Absent field writes neither its name nor its value, so the key is left out of the
            // output entirely.
            if (value.pinotCarousel is Optional.Present) {
                writer.name(StringCatalogNu.decodeChunk1(13352))
                // Read the wrappers right to left: optional() unwraps Present, nullable() writes
                // JSON null for a null value, and obj() writes a non-null value as a nested
                // object.
                OptionalFieldAdapter3.obj().nullable().optional().toJson(writer, customScalarAdapters, value.pinotCarousel as Optional.Present)
            }
            if (value.pinotGallery is Optional.Present) {
                writer.name(StringCatalogMu.resolveKey(13364))
                UnsupportedTypeAdapterB.obj().nullable().optional().toJson(writer, customScalarAdapters, value.pinotGallery as Optional.Present)
            }
            if (value.pinotList is Optional.Present) {
                writer.name(StringCatalogEta.resolveKey(13365))
                ThrowingTypeAdapter.obj().nullable().optional().toJson(writer, customScalarAdapters, value.pinotList as Optional.Present)
            }
            if (value.pinotSingleItem is Optional.Present) {
                writer.name(StringCatalogNu.decodeChunk4(13367))
                OptionalFieldAdapter.obj().nullable().optional().toJson(writer, customScalarAdapters, value.pinotSingleItem as Optional.Present)
            }
            if (value.pinotZeroItems is Optional.Present) {
                writer.name(StringPoolTheta.decodeChunk4(13368))
                OptionalVariableAdapter.obj().nullable().optional().toJson(writer, customScalarAdapters, value.pinotZeroItems as Optional.Present)
            }
        }
    }
}
