/*
 * Serializes an AcquisitionRecaptchaResult into the JSON writer field by field, and rejects any
 * attempt to read one back. toJson checks token, error and durationMs in that order. For each one
 * that is Optional.Present, it writes the field name and then passes the whole Optional to an
 * optional-wrapped nullable adapter. Absent fields write neither a name nor a value. No
 * beginObject or endObject call is made here, so when every field is absent nothing at all is
 * written.
 */
package app.adapters2

import app.adapters.ParseErrors
import app.graphql.schema.AcquisitionRecaptchaResult
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.optional
import unnamed.StringCatalogDelta
import unnamed.StringCatalogIota
import unnamed.StringCatalogKappa
import unnamed.StringPoolAlpha
import unnamed.StringTable12
import unnamed.StringTable6

/**
 * Write-only adapter for [AcquisitionRecaptchaResult]; only fields whose value is present are written.
 */
object OptionalFieldsAdapter : Adapter<AcquisitionRecaptchaResult> {
    /**
     * Never returns: it throws whatever ParseErrors.create builds from the reader, the adapters
     * and three looked-up strings. Any path that tries to parse this type ends here.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AcquisitionRecaptchaResult {
        throw ParseErrors.create(reader, StringPoolAlpha.resolveString(2127), customScalarAdapters, StringCatalogIota.decodeChunk5(5609), StringCatalogKappa.decodeChunk5(13574))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AcquisitionRecaptchaResult) {
        // A Present that holds null still passes this check. The name is then written, followed by
        // whatever the nullable string adapter writes for null. Only Absent skips the field.
        if (value.token is Optional.Present) {
            writer.name(StringTable12.decodeChunk2(6143))
            // The name has to be written before the value. The optional adapter unwraps the
            // Present and hands its content to NullableStringAdapter.
            NullableStringAdapter.optional().toJson(writer, customScalarAdapters, value.token)
        }
        if (value.error is Optional.Present) {
            writer.name(StringCatalogDelta.resolveKey(1711))
            NullableStringAdapter.optional().toJson(writer, customScalarAdapters, value.error)
        }
        if (value.durationMs is Optional.Present) {
            writer.name(StringTable6.decodeChunk1(4660))
            // durationMs goes through the nullable Int adapter, so its value is written as a JSON
            // number rather than a string.
            NullableIntAdapter.optional().toJson(writer, customScalarAdapters, value.durationMs)
        }
    }
}
