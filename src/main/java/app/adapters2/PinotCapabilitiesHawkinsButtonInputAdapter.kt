/*
 * Serializes a PinotCapabilitiesHawkinsButtonInput, whose only field is base, and refuses to parse
 * one back. When base is Optional.Present, it writes one catalog-looked-up key followed by the
 * value through OptionalListFieldAdapter wrapped as obj().nullable().optional(). When base is
 * Absent, it writes nothing. The caller opens and closes the enclosing object.
 */
package app.adapters2

import app.adapters.ParseErrors
import app.graphql.schema.PinotCapabilitiesHawkinsButtonInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.optional
import unnamed.StringCatalogEta
import unnamed.StringPoolDelta
import unnamed.StringPoolKappa
import unnamed.StringTable2

object PinotCapabilitiesHawkinsButtonInputAdapter : Adapter<PinotCapabilitiesHawkinsButtonInput> {
  // Reading is not supported; always fails.
  override fun fromJson(reader: JsonReader,
                        customScalarAdapters: CustomScalarAdapters): PinotCapabilitiesHawkinsButtonInput =
    throw ParseErrors.create(reader, StringCatalogEta.decodeChunk1(2127), customScalarAdapters,
        StringPoolKappa.resolveString(5609), StringTable2.decodeChunk3(13574))

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
                      value: PinotCapabilitiesHawkinsButtonInput) {
    // Present(null) still writes the key with JSON null. Only Absent leaves the body empty, which
    // gives {} once the caller closes the object.
    if (value.base is Optional.Present) {
      writer.name(StringPoolDelta.decodeChunk4(10609))
      OptionalListFieldAdapter.obj().nullable().optional().toJson(writer, customScalarAdapters, value.base)
    }
  }
}
