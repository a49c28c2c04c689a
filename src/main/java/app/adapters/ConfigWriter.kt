/*
 * Writes a query's variables into an already open JSON object as name/value pairs, using a fixed
 * order. Each field name comes from a string lookup, and each value goes through an Apollo
 * adapter. Values come from the query object, from constant integers, or are explicit nulls. No
 * object is begun or ended here, so the caller owns the surrounding braces.
 */
package app.adapters

import app.adapters2.HomeRequestOptionsInputAdapter
import app.adapters2.OptionalFieldsInputAdapter3
import app.ngp.PinotGamesSdkMenuPageNewQuery
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import unnamed.StringCatalogEta
import unnamed.StringPoolAlpha
import unnamed.StringPoolIota
import unnamed.StringPoolTheta
import unnamed.StringTable1
import unnamed.StringTable12
import unnamed.StringTable2
import unnamed.StringTable4
import unnamed.StringTable9

object ConfigWriter {
    fun writeConfig(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        config: PinotGamesSdkMenuPageNewQuery,
    ){
        writer.name(StringTable12.decodeChunk3(8240))
        // obj().nullable() writes a null options value as JSON null instead of passing it to the
        // object adapter.
        HomeRequestOptionsInputAdapter.obj().nullable().toJson(writer, customScalarAdapters, config.options)

        writer.name(StringCatalogEta.lookupKey(8241))
        // Both integer fields get the literal 10, whatever the query holds.
        IntAdapter.toJson(writer, customScalarAdapters, 10)

        writer.name(StringPoolTheta.resolveString(8242))
        IntAdapter.toJson(writer, customScalarAdapters, 10)

        writer.name(StringPoolAlpha.resolveString(8243))
        NullableStringAdapter.toJson(writer, customScalarAdapters, config.rowCursor)

        writer.name(StringTable2.decodeChunk3(6640))
        // These three fields are always present in the output, each written as an explicit null
        // rather than left out.
        NullableStringAdapter.toJson(writer, customScalarAdapters, null)

        writer.name(StringPoolIota.resolveString(8249))
        NullableStringAdapter.toJson(writer, customScalarAdapters, null)

        writer.name(StringTable1.decodeChunk3(8250))
        NullableStringAdapter.toJson(writer, customScalarAdapters, null)

        writer.name(StringTable9.decodeChunk3(6252))
        // Unlike options, both image-parameter values use obj() without nullable(), so they go
        // straight to the object adapter with no null handling added.
        OptionalFieldsInputAdapter3.obj().toJson(writer, customScalarAdapters, config.imageParamsForBoxart)

        writer.name(StringTable4.decodeChunk3(6253))
        OptionalFieldsInputAdapter3.obj().toJson(writer, customScalarAdapters, config.imageParamsForAppIcon)
    }
}
