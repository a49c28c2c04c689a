/*
 * Writes an ArtworkDimension input into a JSON object the caller has opened, emitting only fields
 * that are Optional.Present and skipping Absent ones entirely. Each field pairs a catalog key with
 * an adapter chain: NullableIntAdapter for the four size fields, and WrappedValueAdapter3 or
 * HxScalarAdapter, each made nullable, for the two strategy fields. Members come out in the order
 * of the checks. Reading always throws.
 */
package app.adapters2

import app.adapters.ParseErrors
import app.graphql.schema.ArtworkDimension
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.optional
import unnamed.StringCatalogEpsilon
import unnamed.StringCatalogIota
import unnamed.StringCatalogTheta
import unnamed.StringCatalogZeta
import unnamed.StringPoolZeta
import unnamed.StringTable10
import unnamed.StringTable9

internal object OptionalFieldsInputAdapter2 : Adapter<ArtworkDimension> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ArtworkDimension {
        throw ParseErrors.fail(reader, StringCatalogEpsilon.decodeChunk(2127), customScalarAdapters, StringCatalogIota.resolveString(5609), StringTable10.resolveKey(13574))
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ArtworkDimension
    ) {
        // Absent writes nothing, while Present(null) still writes the key followed by JSON null;
        // for example width = Present(640) with every other field Absent yields one member holding
        // 640.
        if (value.width is Optional.Present) {
            writer.name(StringCatalogZeta.resolveKey(2056))
            NullableIntAdapter.optional().toJson(writer, customScalarAdapters, value.width)
        }
        if (value.height is Optional.Present) {
            writer.name(StringCatalogZeta.resolveString(3506))
            NullableIntAdapter.optional().toJson(writer, customScalarAdapters, value.height)
        }
        if (value.matchStrategy is Optional.Present) {
            writer.name(StringTable10.resolveString(13184))
            // nullable() writes a Present(null) strategy as JSON null without calling
            // WrappedValueAdapter3, which then only sees non-null values.
            WrappedValueAdapter3.nullable().optional().toJson(writer, customScalarAdapters, value.matchStrategy)
        }
        if (value.widthVariance is Optional.Present) {
            writer.name(StringTable9.decodeChunk(13185))
            NullableIntAdapter.optional().toJson(writer, customScalarAdapters, value.widthVariance)
        }
        if (value.heightVariance is Optional.Present) {
            writer.name(StringPoolZeta.resolveString(13186))
            NullableIntAdapter.optional().toJson(writer, customScalarAdapters, value.heightVariance)
        }
        if (value.scaleStrategy is Optional.Present) {
            writer.name(StringCatalogTheta.resolveString(13196))
            // The same nullable-then-optional wrapping as matchStrategy, so a Present(null) here
            // also becomes JSON null.
            HxScalarAdapter.nullable().optional().toJson(writer, customScalarAdapters, value.scaleStrategy)
        }
    }
}
