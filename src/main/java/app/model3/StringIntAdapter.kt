/*
 * Maps Video to and from JSON fields. fromJson loops over names matched against FIELD_NAMES,
 * storing a string and an int, and then requires both. toJson writes the string field before the
 * int field. A repeated name overwrites the earlier value, so the last occurrence wins.
 */
package app.model3

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed.StringCatalogIota
import unnamed.StringPoolBeta
import unnamed.StringPoolEta
import unnamed.StringTable4

/**
 * Adapter for a data class with String and an Int fields.
 */
object StringIntAdapter : Adapter<Video> {
    private val FIELD_NAMES = listOf(StringTable4.read(5597), StringCatalogIota.text(5698))

    const val SIZE: Int = 8

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Video {
        var s: String? = null
        var i: Int? = null

        while (true) {
            // Any index other than 0 or 1 ends the loop.
            when (reader.selectName(FIELD_NAMES)) {
                0 -> s = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> i = IntAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Both fields are required: if either name is absent, its !! throws NullPointerException
        // before a Video is built.
        return Video(
            typename = s!!,
            videoId = i!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Video) {
        writer.name(StringPoolBeta.decode(5597))
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        writer.name(StringPoolEta.fetch(5698))
        IntAdapter.toJson(writer, customScalarAdapters, value.videoId)
    }
}
