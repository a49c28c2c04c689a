package app.adapters

import app.ngp.SavePreferredLanguageData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.BooleanExpressions
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed.StringBankEta
import unnamed.StringBankIota
import unnamed.StringBankOmicron
import unnamed.StringBankXi
import unnamed.StringBankZeta

/**
 * Holds __typename and three fragments. Each fragment is decoded independently, only when
 * __typename matches that fragment's single possible type.
 */
object UnionFragmentsAdapter : Adapter<SavePreferredLanguageData> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):  SavePreferredLanguageData {
        // Read __typename
        var typename: String? = null
        // Only __typename is looked for here; the first other result ends the scan.
        while (true) {
            when(reader.selectName(SELECTION_NAMES)) {
                0 -> typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)

                else -> break
            }
        }

        // Throws IllegalStateException when __typename is absent, because every fragment check
        // below needs it.
        check(typename != null) {
            "__typename was not found".toString()
        }

        // Check on which type we are
        reader.rewind() // Note: __typename will be read again but that should be fine
        // Each fragment read consumes the reader. A rewind therefore comes before every branch, so
        // each adapter gets the whole object from its start.
        val onSavePreferredLanguageSuccess =
            if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes(StringBankIota.decodeChunk2(8189)), customScalarAdapters.variables(), typename)) {
                StringValueAdapter3.fromJson(reader, customScalarAdapters)
            } else {
                null
            }
        reader.rewind() // Note: __typename will be read again but that should be fine
        val preferredLanguageInvalidError =
            if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes(StringBankEta.decodeChunk6(8190)), customScalarAdapters.variables(), typename)) {
                OptionalLabelAdapter.fromJson(reader, customScalarAdapters)
            } else {
                null
            }
        reader.rewind() // Note: __typename will be read again but that should be fine
        val savePreferredLanguageError =
            if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes(StringBankOmicron.decodeChunk2(8191)), customScalarAdapters.variables(), typename)) {
                NullableNameAdapter2.fromJson(reader, customScalarAdapters)
            } else {
                null
            }

        return SavePreferredLanguageData(
            typename,
            onSavePreferredLanguageSuccess,
            preferredLanguageInvalidError,
            savePreferredLanguageError
        )
    }

    /**
     * Non-null fragments are written in the order they were read, all into the one object after
     * __typename; null ones write nothing.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:  SavePreferredLanguageData) {
        writer.name(StringBankZeta.decodeChunk5(5597))
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.typename)

        if (value.onSavePreferredLanguageSuccess != null) {
            StringValueAdapter3.writeValue(writer, customScalarAdapters, value.onSavePreferredLanguageSuccess)
        }
        if (value.preferredLanguageInvalidError != null) {
            OptionalLabelAdapter.writeValue(writer, customScalarAdapters, value.preferredLanguageInvalidError)
        }
        if (value.savePreferredLanguageError != null) {
            NullableNameAdapter2.writeTo(writer, customScalarAdapters, value.savePreferredLanguageError)
        }
    }

    private val SELECTION_NAMES: List<String> = listOf(
        StringBankXi.decodeChunk2(5597)
    )
}
