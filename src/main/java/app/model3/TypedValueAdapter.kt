/*
 * Reads Player in two passes. A first scan picks out the __typename value, then the reader is
 * rewound so that EntryAdapter can parse the same object from its start into publicUser. toJson
 * writes the typename field and then lets EntryAdapter add its fields to the same open object.
 */
package app.model3

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed.StringCatalogEpsilon
import unnamed.StringCatalogEta

/**
 * Adapter that reads __typename, then rewinds and parses the rest with [EntryAdapter].
 */
object TypedValueAdapter : Adapter<Player> {
    private val FIELD_NAMES = listOf(StringCatalogEpsilon.text(5597))

    const val SIZE: Int = 8

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Player {
        var typeName: String? = null

        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> typeName = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // A missing typename makes error throw IllegalStateException before any rewind takes
        // place.
        val __typename = typeName ?: error("__typename was not found")

        // Without the rewind, EntryAdapter would start after the fields this loop already
        // consumed.
        reader.rewind()
        val wrapped = EntryAdapter.fromJson(reader, customScalarAdapters)

        return Player(
            __typename = __typename,
            publicUser = wrapped
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Player) {
        writer.name(StringCatalogEta.text(5597))
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        EntryAdapter.toJson(writer, customScalarAdapters, value.publicUser)
    }
}
