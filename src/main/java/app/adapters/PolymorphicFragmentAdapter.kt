/*
 * Decodes a polymorphic player result in two passes. The first pass reads only __typename. Then,
 * before each of three fragment checks, it rewinds the reader, and a fragment's adapter reads the
 * whole object again if that fragment's type condition holds. Any number of the three fragment
 * fields can end up set, and those whose condition fails stay null. Writing reverses this: it
 * emits the type name and then the fields of each present fragment into the same JSON object.
 */
package app.adapters

import app.ngp.NgpPlayer2
import app.ngp.OnNgpPlayer
import app.ngp.OnNgpPlayerLookupError
import app.ngp.PlayerNotFoundError
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes
import unnamed.StringCatalogBeta
import unnamed.StringCatalogMu
import unnamed.StringPoolTheta
import unnamed.StringTable3

object PolymorphicFragmentAdapter: Adapter<NgpPlayer2> {
    private val RESPONSE_NAMES: List<String> = listOf(StringCatalogMu.resolve(5597))

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpPlayer2 {
        var __typename: kotlin.String? = null
        var onNGPPlayer: OnNgpPlayer? = null
        var onNGPPlayerNotFoundError: PlayerNotFoundError? = null
        var onNGPPlayerLookupError: OnNgpPlayerLookupError? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // No type condition can be evaluated without a type name, so a missing __typename fails
        // here with IllegalStateException.
        check(__typename != null) {
            "__typename was not found"
        }

        // Re-read the object once for every fragment whose type condition matches
        reader.rewind()

        // The condition is checked against the query variables and the type name read above. For
        // example, if only this first check passes, onNGPPlayer is set and the other two fragments
        // stay null.
        if (possibleTypes(StringPoolTheta.lookup(7525)).evaluate(customScalarAdapters.variables(), __typename)) {
            onNGPPlayer = FragmentsFieldAdapter.fromJson(reader, customScalarAdapters)
        }

        // The rewind runs before each check whether or not the previous fragment matched, so every
        // fragment adapter starts at the object's first field.
        reader.rewind()

        if (possibleTypes(StringTable3.fetch(7526)).evaluate(customScalarAdapters.variables(), __typename)) {
            onNGPPlayerNotFoundError = ValueWithRefAdapter.fromJson(reader, customScalarAdapters)
        }

        reader.rewind()

        if (possibleTypes(StringTable3.decode(7527)).evaluate(customScalarAdapters.variables(), __typename)) {
            onNGPPlayerLookupError = PageLinkAdapter.fromJson(reader, customScalarAdapters)
        }

        return NgpPlayer2(
            __typename = __typename,
            onNGPPlayer = onNGPPlayer,
            onNGPPlayerNotFoundError = onNGPPlayerNotFoundError,
            onNGPPlayerLookupError = onNGPPlayerLookupError
        )
    }

    fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
                   value: NgpPlayer2) {
        writer.name(StringCatalogBeta.resolveKey(5597))
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // Each present fragment writes its fields flat into the object that already holds
        // __typename, and an absent fragment adds nothing.
        if (value.onNGPPlayer != null) {
            FragmentsFieldAdapter.writeValue(writer, customScalarAdapters, value.onNGPPlayer)
        }
        if (value.onNGPPlayerNotFoundError != null) {
            ValueWithRefAdapter.toJson(writer, customScalarAdapters, value.onNGPPlayerNotFoundError)
        }
        if (value.onNGPPlayerLookupError != null) {
            PageLinkAdapter.toJson(writer, customScalarAdapters, value.onNGPPlayerLookupError)
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NgpPlayer2) = writeValue(writer,customScalarAdapters,value)

}
