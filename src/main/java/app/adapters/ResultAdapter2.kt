/*
 * Reads and writes PublicUser, a value whose shape depends on its __typename. fromJson first scans
 * the object for __typename. It then rewinds and, for each of three type conditions that the type
 * name satisfies, re-reads the whole object with that fragment's adapter. Each matching fragment
 * fills its own field, while non-matching ones stay null. writeValue writes __typename and then
 * each non-null fragment into the same writer.
 */
package app.adapters

import app.ngp.PublicUser
import app.ngp.PublicUser2
import app.ngp.PublicUserLookupError
import app.ngp.PublicUserNotFoundError
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes
import unnamed.StringCatalogBeta
import unnamed.StringCatalogNu
import unnamed.StringPoolDelta
import unnamed.StringPoolTheta
import unnamed.StringTable2

object ResultAdapter2 : Adapter<PublicUser> {
    private val FIELD_NAMES: List<String> = listOf(
        StringCatalogBeta.resolveKey(5597),
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PublicUser {
        var __typename: String? = null
        var onPublicUser: PublicUser2? = null
        var onPublicUserNotFoundError: PublicUserNotFoundError? = null
        var onPublicUserLookupError: PublicUserLookupError? = null

        loop@ while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // Without __typename no type condition can be evaluated, so the read fails here with an
        // IllegalStateException, and the later !! can no longer throw.
        check(__typename != null) {
            "__typename was not found"
        }

        // Each inline fragment is read from the start of the object when its type condition matches.
        reader.rewind()
        // evaluate tests __typename against the type set for this fragment, with the operation's
        // variables available to conditions. For example, when __typename satisfies only this
        // condition, onPublicUser is filled and the two error fields stay null.
        if (possibleTypes(StringPoolDelta.resolveString2(8523)).evaluate(customScalarAdapters.variables(), __typename)) {
            onPublicUser = PairAdapter4.fromJson(reader, customScalarAdapters)
        }
        // Rewinding again is required because the previous fragment may have consumed the object.
        // Each check is independent, so more than one fragment can be filled if several conditions
        // match.
        reader.rewind()
        if (possibleTypes(StringPoolTheta.resolveString2(8524)).evaluate(customScalarAdapters.variables(), __typename)) {
            onPublicUserNotFoundError = OptionalRefAdapter2.fromJson(reader, customScalarAdapters)
        }
        reader.rewind()
        if (possibleTypes(StringCatalogNu.resolveKey2(8525)).evaluate(customScalarAdapters.variables(), __typename)) {
            onPublicUserLookupError = ArticleAdapter.fromJson(reader, customScalarAdapters)
        }

        return PublicUser(
            __typename = __typename!!,
            onNGPPublicUser = onPublicUser,
            onNGPPublicUserNotFoundError = onPublicUserNotFoundError,
            onNGPPublicUserLookupError = onPublicUserLookupError,
        )
    }

    fun writeValue(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: PublicUser,
    ) {
        writer.name(StringTable2.decodeChunk1(5597))
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        // Fragments are written only when present, in the same order they are read.
        if (value.onNGPPublicUser != null) {
            PairAdapter4.toJson(writer, customScalarAdapters, value.onNGPPublicUser)
        }
        if (value.onNGPPublicUserNotFoundError != null) {
            OptionalRefAdapter2.toJson(writer, customScalarAdapters, value.onNGPPublicUserNotFoundError)
        }
        if (value.onNGPPublicUserLookupError != null) {
            ArticleAdapter.writeValue(writer, customScalarAdapters, value.onNGPPublicUserLookupError)
        }
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: PublicUser,
    ) {
        writeValue(writer, customScalarAdapters, value)
    }
}
