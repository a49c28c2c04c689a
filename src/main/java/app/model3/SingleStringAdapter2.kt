package app.model3

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed.StringPoolBeta
import unnamed.StringTable8

/**
 * Adapter for a data class with single non-nullable string field.
 */
object SingleStringAdapter2 : Adapter<OnPinotNavigateToNetflixAppAction> {
    private val FIELD_NAMES = listOf(StringPoolBeta.text(1300))

    const val SIZE: Int = 8

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnPinotNavigateToNetflixAppAction {
        var id: String? = null

        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // If the name never appears, id stays null and the !! throws NullPointerException instead
        // of building an OnPinotNavigateToNetflixAppAction.
        return OnPinotNavigateToNetflixAppAction(
            id = id!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnPinotNavigateToNetflixAppAction) {
        // Id 1300 matches FIELD_NAMES, keeping the written and read names paired.
        writer.name(StringTable8.resolve(1300))
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
}
