/*
 * Converts a HeroImageAsset to and from a JSON object with two optional string fields, url and
 * key. fromJson accepts the two names in any order and builds the asset once the loop ends.
 * writeValue always emits both names, and NullableStringAdapter writes null for a missing value.
 */
package app.adapters

import app.ngp.HeroImageAsset
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed.StringCatalogAlpha
import unnamed.StringCatalogEta
import unnamed.StringPoolTheta
import unnamed.StringPoolZeta

object NameAdapter : Adapter<HeroImageAsset> {
    @Suppress("ktlint") override fun fromJson(reader: JsonReader, c: CustomScalarAdapters): HeroImageAsset {
        var url: String? = null
        var key: String? = null
        while (true) {
            // Index 0 of RESPONSE_NAMES fills url and index 1 fills key, so the list order must
            // match these branches; a field that never arrives stays null rather than causing a
            // failure.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> url = NullableStringAdapter.fromJson(reader, c)
                1 -> key = NullableStringAdapter.fromJson(reader, c)
                else -> return HeroImageAsset(url, key)
            }
        }
    }
    override fun toJson(writer: JsonWriter, c: CustomScalarAdapters, value: HeroImageAsset) =
        writeValue(writer, c, value)
    fun writeValue(writer: JsonWriter, c: CustomScalarAdapters, v: HeroImageAsset) {
        writer.name(StringCatalogEta.decodeValue(2487))

        NullableStringAdapter.toJson(writer, c, v.url)

        writer.name(StringPoolTheta.decodeString(695))

        NullableStringAdapter.toJson(writer, c, v.key)
    }
    private val RESPONSE_NAMES = listOf(
        StringPoolZeta.decodeValue(2487),
        StringCatalogAlpha.decodeString(695)
    )
}
