/*
 * Reads and writes the result of a reset-preferred-language call, whose __typename decides whether
 * it carries a success part, an error part, or neither. fromJson first scans only for __typename,
 * then rewinds. Each fragment adapter whose possible types match that name then parses the whole
 * object: IdAdapter for success and NameHolderAdapter2 for error. writeValue writes the typename
 * and then each fragment that is present.
 */
package app.adapters

import app.ngp.NgpPlayerResetPreferredLanguage
import app.ngp.ResetLanguageError
import app.ngp.ResetPreferredLanguageSuccess
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes
import unnamed.StringCatalogBeta
import unnamed.StringPoolAlpha
import unnamed.StringTable1
import unnamed.StringTable5

object NodeAdapter2 : Adapter<NgpPlayerResetPreferredLanguage> {
    @Suppress("ktlint") override fun fromJson(reader: JsonReader, c: CustomScalarAdapters): NgpPlayerResetPreferredLanguage {
        var t: String? = null
        var onSuccess: ResetPreferredLanguageSuccess? = null
        var onFailure: ResetLanguageError? = null
        while (true) {
            // Only the typename is listed, and any result other than 0 ends the scan; if it was
            // never selected, t stays null and the exception below is thrown.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> t = StringAdapter.fromJson(reader, c)
                else -> break
            }
        }
        if (t == null) throw IllegalStateException("__typename was not found".toString())
        // each matching fragment reads the same object again from its start
        reader.rewind()
        // The two checks are independent: one typename can match both fragments, one of them, or
        // neither, and a fragment that does not match stays null.
        if (possibleTypes(StringTable5.decodeA(7876)).evaluate(c.variables(), t))
            onSuccess = IdAdapter.fromJson(reader, c)
        reader.rewind()
        if (possibleTypes(StringPoolAlpha.decodeB(7877)).evaluate(c.variables(), t))
            onFailure = NameHolderAdapter2.fromJson(reader, c)
        return NgpPlayerResetPreferredLanguage(t, onSuccess, onFailure)
    }
    override fun toJson(writer: JsonWriter, c: CustomScalarAdapters, value: NgpPlayerResetPreferredLanguage) =
        writeValue(writer, c, value)
    fun writeValue(writer: JsonWriter, c: CustomScalarAdapters, v: NgpPlayerResetPreferredLanguage) {
        // No field name is written before either fragment, so each fragment adapter writes into
        // the object already holding __typename; a null fragment adds nothing.
        writer.name(StringTable1.decodeValue(5597))
        StringAdapter.toJson(writer, c, v.typename)
        if (v.onNgpPlayerResetPreferredLanguageSuccess != null) IdAdapter.toJson(writer, c, v.onNgpPlayerResetPreferredLanguageSuccess)
        if (v.onNgpPlayerResetPreferredLanguageError != null) NameHolderAdapter2.toJson(writer, c, v.onNgpPlayerResetPreferredLanguageError)
    }
    private val RESPONSE_NAMES = listOf(StringCatalogBeta.decodeA(5597))
}
