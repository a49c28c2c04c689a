/*
 * Serialises a PinotCapabilitiesCarouselSectionInput by writing its optional base field as a
 * nested object through ItemAdapter4, which in turn hands off to OptionalInputAdapter2. Parsing
 * this type always throws.
 */
package app.adapters2

import app.adapters.ParseErrors
import app.graphql.schema.PinotCapabilitiesCarouselSectionInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.optional
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed.StringCatalogDelta
import unnamed.StringCatalogKappa
import unnamed.StringTable8
import unnamed.StringTable9

object ButtonData : Adapter<PinotCapabilitiesCarouselSectionInput> {
    /**
     * Any read attempt ends in the exception that ParseErrors.unexpected builds from the reader
     * and three catalog strings.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PinotCapabilitiesCarouselSectionInput = throw ParseErrors.unexpected(
        rdr = reader,
        s_expected = StringTable8.decodeChunk1(2127),
        adapters = customScalarAdapters,
        s_unexpectedInput = StringTable9.decodeChunk1(5609),
        s_input = StringCatalogKappa.decodeChunk4(13574),
    )

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PinotCapabilitiesCarouselSectionInput) {
        val v = value.base
        // An Absent base writes nothing, not even the key, so the field is left out of the
        // payload. Optional.Present(null) still writes the key, followed by a JSON null through
        // the nullable() layer.
        if (v is Optional.Present) {
            writer.name(StringCatalogDelta.decodeChunk4(10609))
            ItemAdapter4.obj(false).nullable().optional()
                .toJson(writer = writer, customScalarAdapters = customScalarAdapters, value = v)
        }
    }
}
