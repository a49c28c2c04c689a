/*
 * Maps an integer and a string, both optional, to and from GraphQL JSON. fromJson reads whichever
 * of the two keys are present and ignores any others. It never fails because a key is missing: an
 * absent key simply yields a null field. toJson always writes both keys in list order, writing
 * null for an absent value.
 */
package app.model3

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed.StringCatalogGamma
import unnamed.StringCatalogMu
import unnamed.StringPoolAlpha
import unnamed.StringPoolIota

object IntStringPairAdapter : Adapter<IntStringData> {
    /**
     * Index 0 feeds intValue and index 1 feeds stringValue in fromJson.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
        StringPoolIota.text(10156),
        StringCatalogMu.lookup(6178),
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): IntStringData {
        var intValue: Int? = null
        var stringValue: String? = null

        // Unknown keys are skipped by selectName. The -1 it returns at the end of the object
        // breaks the loop, so an empty object produces IntStringData(null, null).
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> intValue = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                1 -> stringValue = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return IntStringData(
            intValue = intValue,
            stringValue = stringValue
        )
    }

    /**
     * Expects an object already opened by the caller, for example through obj().
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: IntStringData) {
        writer.name(StringPoolAlpha.text(10156))
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.intValue)
        writer.name(StringCatalogGamma.decode(6178))
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.stringValue)
    }
}
