/*
 * Converts GameArtwork to and from JSON as an object holding one optional nested field, whose
 * contents StringPairAdapter reads and writes.
 */
package app.model3

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import unnamed.StringPoolIota
import unnamed.StringPoolKappa

object NodeWrapperAdapter : Adapter<GameArtwork> {

    /**
     * selectName returns 0 only for this single name; any other result ends the read loop below.
     */
    private val FIELD_NAMES = listOf(
        StringPoolIota.resolveString(8108),
    )

    const val SIZE = 8

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GameArtwork {
        var stringPairData: StringPairData? = null

        // If the field never appears, stringPairData stays null, and GameArtwork is still built.
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> stringPairData = StringPairAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // No null check here: an absent or JSON-null field both give a null stringPairData.
        return GameArtwork(
            stringPairData = stringPairData,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GameArtwork,
    ) {
        // The field name is always written, followed by either the nested object or a JSON null.
        writer.name(StringPoolKappa.resolveString(8108))
        StringPairAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.stringPairData)
    }
}
