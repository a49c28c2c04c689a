/*
 * Converts UnknownAchievementError2 to and from JSON with two fields: a required achievement name
 * read by StringAdapter and an optional message read by NullableStringAdapter. fromJson fills each
 * field by the index selectName returns, and toJson writes both names in the same order.
 */
package app.adapters

import app.ngp.UnknownAchievementError2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed.StringCatalogAlpha
import unnamed.StringTable1
import unnamed.StringTable12
import unnamed.StringTable3

object NameValueAdapter2 : Adapter<UnknownAchievementError2> {
    const val SIZE = 8

    /**
     * Order matters here: index 0 is the achievement name and index 1 is the message, matching the
     * when branches below.
     */
    private val NAMES = listOf(
        StringTable1.decodeChunk3(2391),
        StringTable3.decodeChunk3(1967)
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            UnknownAchievementError2 {
        var achievementName: String? = null
        var message: String? = null

        while (true) {
            when (reader.selectName(NAMES)) {
                // StringAdapter does not accept a JSON null for this field, unlike the message
                // below.
                0 -> achievementName = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> message = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // A missing achievement name makes !! throw NullPointerException, while a missing message
        // simply stays null.
        return UnknownAchievementError2(
            achievementName = achievementName!!,
            message = message
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: UnknownAchievementError2
    ) {
        writer.name(StringTable12.decodeChunk3(2391))
        StringAdapter.toJson(writer, customScalarAdapters, value.achievementName)

        // The message name is written even when the value is null, which gives an explicit JSON
        // null.
        writer.name(StringCatalogAlpha.decodeChunk3(1967))
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.message)
    }
}
