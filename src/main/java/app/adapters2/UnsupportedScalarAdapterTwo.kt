/*
 * Adapter for PinotCapabilitiesBySectionTreatmentItemInput that cannot read JSON. fromJson always
 * throws, and toJson passes the typed value to AdapterValidator.validate and writes nothing to the
 * writer. The declared type only affects what callers may pass to toJson.
 */
package app.adapters2

import app.graphql.schema.PinotCapabilitiesBySectionTreatmentItemInput
import app.validation.AdapterValidator
import app.adapters.ParseErrors
import unnamed.StringCatalogBeta
import unnamed.StringPoolAlpha
import unnamed.StringTable9
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object UnsupportedScalarAdapterTwo : Adapter<PinotCapabilitiesBySectionTreatmentItemInput> {
  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): PinotCapabilitiesBySectionTreatmentItemInput {
    // Throws the error that ParseErrors.parseError builds from the reader and the strings looked
    // up by the keys 2127, 5609 and 13574.
    throw ParseErrors.parseError(reader, StringTable9.decodeChunk3(2127), customScalarAdapters, StringCatalogBeta.resolveKey2(5609), StringPoolAlpha.resolveString2(13574))
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PinotCapabilitiesBySectionTreatmentItemInput,
  ) {
      AdapterValidator.validate(value)
  }
}
