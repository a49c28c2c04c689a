/*
 * Handles an OnNgpPlayerPrivacyBlockNotFoundError whose only member is an optional description
 * string; fromJson reads it if present, and toJson, through writeTitleOnly, writes it back under
 * the same key.
 */
package app.adapters

import app.ngp.OnNgpPlayerPrivacyBlockNotFoundError
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed._u6f0_u6f7u6f9_u6c5u6c3u6e0u6db
import unnamed._u6f5u6cc_u6c4u6f2u6ebu6eau6ceu6d8u6f3

object TitleOnlyAdapter : Adapter<OnNgpPlayerPrivacyBlockNotFoundError> {
    private val FIELD_NAMES = listOf(_u6f0_u6f7u6f9_u6c5u6c3u6e0u6db.`ہۡ۱ۨۥ`(7305))

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): OnNgpPlayerPrivacyBlockNotFoundError {
        var description: String? = null
        // The loop ends when selectName returns -1; a missing description simply stays null, and
        // nothing throws.
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return OnNgpPlayerPrivacyBlockNotFoundError (description = description)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: OnNgpPlayerPrivacyBlockNotFoundError
    ) {
        writeTitleOnly (writer, customScalarAdapters, value)
    }

    fun writeTitleOnly(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: OnNgpPlayerPrivacyBlockNotFoundError
    ) {
        writer.name(_u6f5u6cc_u6c4u6f2u6ebu6eau6ceu6d8u6f3.`ۅۋۻ_ێ۴ۑۘۉ`(7305))
        // A null description is written as an explicit JSON null, not omitted.
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
    }
}
