/*
 * Maps a JSON object with a single nullable string field to and from a Tag holding displayName.
 */
package app.model3

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed.StringCatalogKappa

object SummaryAdapter2 : Adapter<Tag> {
    private val RESPONSE_NAMES = listOf(StringCatalogKappa.decodeValue(5416))

    const val VERSION = 8

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): Tag {
        var displayName: String? = null
        // selectName can only return 0 for a known name, so any other result ends the loop. If the
        // name never appears, displayName stays null.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> displayName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        return Tag(
            displayName = displayName,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Tag,
    ) {
        // This writes only the name and value; the enclosing object braces come from the caller.
        writer.name(StringCatalogKappa.decodeKey(5416))
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.displayName)
    }
}
