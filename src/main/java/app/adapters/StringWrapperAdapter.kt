/*
 * Converts PlayerSuggestionsPoolExhaustedError, an error object carrying one required message
 * string, to and from JSON. fromJson loops until selectName stops returning the only listed index,
 * keeping the last message it saw. toJson writes the name and then the message.
 */
package app.adapters

import app.ngp.PlayerSuggestionsPoolExhaustedError
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed.StringCatalogGamma
import unnamed.StringPoolTheta

/**
 * Adapter for PlayerSuggestionsPoolExhaustedError result object
 */
object StringWrapperAdapter : Adapter<PlayerSuggestionsPoolExhaustedError> {

    private val RESPONSE_NAMES = listOf(
        StringPoolTheta.lookup(1967),
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlayerSuggestionsPoolExhaustedError {
        var message: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // The message must be present: a response without it makes the !! throw
        // NullPointerException rather than creating an error with no text.
        return PlayerSuggestionsPoolExhaustedError(message!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PlayerSuggestionsPoolExhaustedError) {
        writer.name(StringCatalogGamma.resolveKey(1967))
        StringAdapter.toJson(writer, customScalarAdapters, value.message)
    }
}
