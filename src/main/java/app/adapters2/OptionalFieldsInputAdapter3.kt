/*
 * Writes ArtworkParams into the fields of a JSON object and refuses to read it back. toJson checks
 * five Optional fields in a fixed order and writes a name and value only for those that are
 * Present. Each value goes to an adapter chain built from optional, nullable, list and obj
 * wrappers. fromJson never returns a value; it throws the error built by ParseErrors.parseError.
 */
package app.adapters2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.optional
import app.adapters.ParseErrors
import app.graphql.schema.ArtworkParams
import unnamed._u6dcu6c2u6e2u6c9u6d7u6c2u6c6u6f3u6c4u6e6
import unnamed._u6edu6cbu6c9_
import unnamed._u6f0u6e8u6f2u6f5u6e6u6d5u6f2u6cbu6eeu6fau6d0u6e1u6f9
import unnamed._u6f3_u6d2u6d8u6ccu6c4u6d1u6ccu6dcu6e7u6e2u6eau6f9u6edu6e1
import unnamed.u6cbu6dfu6ceu6e7u6f1u6dbu6d2
import unnamed.u6d2u6ceu6c2u6db__u6ebu6f4_u6ecu6d8u6d0u6f4u6fb
import unnamed.u6e6_u6d1
import unnamed.u6ffu6eeu6dfu6cfu6e8u6f3u6fau6c6_u6cau6f1u6f7

object OptionalFieldsInputAdapter3 : Adapter<ArtworkParams> {

    /**
     * Throws on every call. The reader and adapters go to ParseErrors.parseError together with
     * three texts, and no token is consumed in this method before the throw.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ArtworkParams {
        val firstText = _u6f0u6e8u6f2u6f5u6e6u6d5u6f2u6cbu6eeu6fau6d0u6e1u6f9.`ہۡ۱ۨۥ`(5609)
        val secondText = u6d2u6ceu6c2u6db__u6ebu6f4_u6ecu6d8u6d0u6f4u6fb.`ۅۋۻ_ێ۴ۑۘۉ`(13574)
        throw ParseErrors.parseError(
            reader,
            _u6f3_u6d2u6d8u6ccu6c4u6d1u6ccu6dcu6e7u6e2u6eau6f9u6edu6e1.`ہۡ۱ۨۥ`(2127),
            customScalarAdapters,
            firstText,
            secondText
        )
    }

    /**
     * Writes fields into an object the caller has already opened, since no beginObject or
     * endObject happens here. An Absent field is skipped entirely, which is not the same as
     * Present(null): with format = Present(null) the name is written followed by a JSON null,
     * while format = Absent writes nothing at all.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ArtworkParams) {
        if (value.artworkType is Optional.Present) {
            writer.name(u6e6_u6d1.`ۆۀۓ`(12641))
            ArtworkTypeAdapter.optional().toJson(writer, customScalarAdapters, value.artworkType)
        }
        if (value.format is Optional.Present) {
            writer.name(u6cbu6dfu6ceu6e7u6f1u6dbu6d2.`یۄ۷۵۟ۓ_ے۪ۈۙ`(1936))
            FormatAdapter.nullable().optional().toJson(writer, customScalarAdapters, value.format)
        }
        if (value.formats is Optional.Present) {
            writer.name(_u6dcu6c2u6e2u6c9u6d7u6c2u6c6u6f3u6c4u6e6.`_ۡ۳ێ_ېۂ۴`(12874))
            // The layers let formats be null as a whole and let each element be null too, so
            // Present(listOf(null, f)) writes an array whose first entry is null.
            FormatAdapter.nullable().list().nullable().optional().toJson(writer,customScalarAdapters,value.formats)
        }
        if (value.dimension is Optional.Present) {
            writer.name(_u6edu6cbu6c9_.`ۅۋۻ_ێ۴ۑۘۉ`(9712))
            // obj() wraps the nested adapter so that its fields are enclosed in their own JSON
            // object braces.
            OptionalFieldsInputAdapter2.obj().nullable().optional().toJson(writer,customScalarAdapters,value.dimension)
        }
        if (value.features is Optional.Present) {
            writer.name(u6ffu6eeu6dfu6cfu6e8u6f3u6fau6c6_u6cau6f1u6f7.`ہۡ۱ۨۥ`(10004))
            OptionalFieldsInputAdapter.obj().nullable().optional().toJson(writer,customScalarAdapters,value.features)
        }
    }

}
