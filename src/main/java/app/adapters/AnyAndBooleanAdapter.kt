/*
 * Converts an NgpGameSunset to and from a JSON object with two fields, read through the nullable
 * any-value adapter and the nullable boolean adapter. fromJson stores each value by its index in
 * RESPONSE_NAMES and builds the result once the loop ends. toJson writes the two name and value
 * pairs in the same order and leaves the enclosing object's braces to the caller.
 */
package app.adapters

import app.ngp.NgpGameSunset
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed.StringTable11
import unnamed.StringCatalogTheta
import unnamed.StringCatalogIota
import unnamed.StringPoolGamma

object AnyAndBooleanAdapter : Adapter<NgpGameSunset> {
    /**
     * Order matters here: selectName returns a position in this list, so index 0 must stay the
     * ngpSunsetDate key and index 1 the warning key, matching the when branches below.
     */
    private val RESPONSE_NAMES = listOf(StringTable11.decodeChunk1(7445)!!, StringCatalogTheta.decodeChunk2(7446)!!)

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpGameSunset {
        var ngpSunsetDate: Any? = null
        var ngpDisplaySunsetWarning: Boolean? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> ngpSunsetDate = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                1 -> ngpDisplaySunsetWarning = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return NgpGameSunset(
            ngpDisplaySunsetWarning = ngpDisplaySunsetWarning,
            ngpSunsetDate = ngpSunsetDate
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NgpGameSunset) {
        writer.name(StringPoolGamma.decodeChunk2(7445)!!)
        NullableAnyAdapter.toJson(writer, customScalarAdapters, value.ngpSunsetDate)
        writer.name(StringCatalogIota.decodeChunk1(7446)!!)
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.ngpDisplaySunsetWarning)
    }
}
