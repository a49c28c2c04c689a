/*
 * Serialises an NGPPlayerPrivacyUpdatePrivacySettingInput as two fields, setting and then scope,
 * into an object the caller has already opened. Neither field is wrapped in Optional, so both are
 * written on every call. Reading this input back always throws.
 */
package app.adapters2

import app.adapters.ParseErrors
import app.graphql.schema.NGPPlayerPrivacyUpdatePrivacySettingInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed.StringCatalogIota
import unnamed.StringCatalogNu
import unnamed.StringPoolBeta
import unnamed.StringPoolEpsilon
import unnamed.StringPoolEta

object ConflictTimeouts : Adapter<NGPPlayerPrivacyUpdatePrivacySettingInput> {
    /**
     * fromJson never returns: it throws the error that ParseErrors.unexpected builds from the
     * reader and catalog strings.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NGPPlayerPrivacyUpdatePrivacySettingInput = throw ParseErrors.unexpected(
        rdr = reader,
        s_expected = StringCatalogIota.resolveKey(2127),
        adapters = customScalarAdapters,
        s_unexpectedInput = StringPoolEta.decodeChunk4(5609),
        s_input = StringCatalogNu.resolveKey(13574),
    )

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: NGPPlayerPrivacyUpdatePrivacySettingInput,
    ) {
        writer.name(StringPoolBeta.decodeChunk5(6962))
        StringAdapter.toJson(writer = writer, customScalarAdapters = customScalarAdapters, value = value.setting)
        writer.name(StringPoolEpsilon.decodeChunk2(5870))
        // scope is written as its rawValue through writer.value directly, rather than through an
        // adapter.
        writer.value(value.scope.rawValue)
    }
}
