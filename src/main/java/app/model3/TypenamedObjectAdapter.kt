/*
 * Reads an object whose __typename must be present, then reads the same object again to fill
 * basicImage. toJson writes __typename and then lets LanguagesAdapter add its keys to the same
 * JSON object, so basicImage is flattened into it rather than nested.
 */
package app.model3

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed.StringCatalogAlpha
import unnamed.StringCatalogDelta

object TypenamedObjectAdapter : Adapter<VerticalArtwork> {
    private val RESPONSE_NAMES: List<String> = listOf(
        StringCatalogAlpha.decode(5597),
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VerticalArtwork {
        var __typename: String? = null

        while (true) {
            // Every key other than __typename is skipped on this first pass, and the loop ends
            // when the object has no more keys.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Throws IllegalStateException when the object has no __typename key. A JSON null is
        // already rejected by StringAdapter.
        check(__typename != null) { "__typename was not found" }

        // The remaining fields belong to the same object, so read it again from the start
        reader.rewind()
        val basicImage = LanguagesAdapter.fromJson(reader, customScalarAdapters)

        return VerticalArtwork(
            __typename = __typename,
            basicImage = basicImage
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VerticalArtwork) {
        writer.name(StringCatalogDelta.resolve(5597))
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // No nested name is written here, so LanguagesAdapter's keys land beside __typename.
        LanguagesAdapter.toJson(writer, customScalarAdapters, value.basicImage)
    }
}
