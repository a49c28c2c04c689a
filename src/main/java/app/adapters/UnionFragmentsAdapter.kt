/*
 * Reads and writes SavePreferredLanguageData, a __typename plus three optional fragments, each
 * tied to one possible type. fromJson reads the type name first. Then, for each fragment in turn,
 * it rewinds the reader, and if the name matches that fragment's type, the matching adapter parses
 * the whole object. toJson writes the type name and then every non-null fragment's fields into the
 * same open object.
 */
package app.adapters

import app.ngp.SavePreferredLanguageData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.possibleTypes
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed.StringBankEta
import unnamed.StringBankIota
import unnamed.StringBankOmicron
import unnamed.StringBankXi
import unnamed.StringBankZeta

object UnionFragmentsAdapter : Adapter<SavePreferredLanguageData> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):  SavePreferredLanguageData {
        // Read __typename
        var typename: String? = null
        // Only index 0 keeps the loop going; any other result from selectName breaks out.
        while (true) {
            when(reader.selectName(SELECTION_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)

                else -> break
            }
        }

        // This check keeps the three type tests below from running against a null name.
        check(typename != null) {
            "__typename was not found".toString()
        }

        // Check on which type we are
        reader.rewind() // Note: __typename will be read again but that should be fine
        // Example: a typename matching only the first listed type yields a non-null
        // onSavePreferredLanguageSuccess from StringValueAdapter3 and null for the other two
        // fragments.
        val onSavePreferredLanguageSuccess =
            if ((possibleTypes(StringBankIota.decodeChunk2(8189))).evaluate(customScalarAdapters.variables(), typename)) {
                StringValueAdapter3.fromJson(reader, customScalarAdapters)
            } else {
                null
            }
        reader.rewind() // Note: __typename will be read again but that should be fine
        // Every fragment test is preceded by its own rewind, because an earlier fragment adapter
        // may already have read through the object and would leave the next one at the wrong
        // position.
        val preferredLanguageInvalidError =
            if ((possibleTypes(StringBankEta.decodeChunk6(8190))).evaluate(customScalarAdapters.variables(), typename)) {
                OptionalLabelAdapter.fromJson(reader, customScalarAdapters)
            } else {
                null
            }
        reader.rewind() // Note: __typename will be read again but that should be fine
        val savePreferredLanguageError =
            if ((possibleTypes(StringBankOmicron.decodeChunk2(8191))).evaluate(customScalarAdapters.variables(), typename)) {
                NullableNameAdapter2.fromJson(reader, customScalarAdapters)
            } else {
                null
            }

        // Arguments are positional, so this order must match the parameter order of
        // SavePreferredLanguageData.
        return SavePreferredLanguageData(
            typename,
            onSavePreferredLanguageSuccess,
            preferredLanguageInvalidError,
            savePreferredLanguageError
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:  SavePreferredLanguageData) {
        writer.name(StringBankZeta.decodeChunk5(5597))
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        // Fragments are written in the order they are read, each only when non-null, so an absent
        // fragment emits nothing.
        if (value.onNGPPlayer_SavePreferredLanguageSuccess != null) {
            StringValueAdapter3.toJson(writer, customScalarAdapters, value.onNGPPlayer_SavePreferredLanguageSuccess)
        }
        if (value.onNGPPlayer_PreferredLanguageInvalidError != null) {
            OptionalLabelAdapter.toJson(writer, customScalarAdapters, value.onNGPPlayer_PreferredLanguageInvalidError)
        }
        if (value.onNGPPlayer_SavePreferredLanguageError != null) {
            NullableNameAdapter2.toJson(writer, customScalarAdapters, value.onNGPPlayer_SavePreferredLanguageError)
        }
    }

    /**
     * A single name is enough here because the fragment adapters read the remaining fields after
     * each rewind.
     */
    private val SELECTION_NAMES: List<String> = listOf(
        StringBankXi.decodeChunk2(5597)
    )
}
