/*
 * Serializes the capabilities input to JSON, writing its base entry under a looked-up key only
 * when it is Optional.Present, and refuses parsing. It mirrors OptionalFieldAdapter, except that
 * its value chain has no nullable() step.
 */
package app.adapters2

import app.adapters.ParseErrors
import app.graphql.schema.PinotCapabilitiesZeroItemsSectionInput
import unnamed.StringCatalogDelta
import unnamed.StringCatalogZeta
import unnamed.StringTable11
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.optional

// Write-only input adapter: the field is written only when it is present.
object OptionalVariableAdapter: Adapter<PinotCapabilitiesZeroItemsSectionInput> {
  override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): PinotCapabilitiesZeroItemsSectionInput {
    // Parsing is unsupported: the error built by ParseErrors.readError is thrown, so callers get
    // an exception instead of a value.
    throw ParseErrors.readError(reader, StringCatalogZeta.lookupA(2127), adapters, StringTable11.lookupB(5609), StringTable11.decodeChunk3(13574))
  }

  override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters,
      value: PinotCapabilitiesZeroItemsSectionInput) {
    if (value.base is Optional.Present) {
      writer.name(StringCatalogDelta.lookupC(10609))
      // Without nullable(), the present value goes straight to ItemAdapter4's obj() wrapper, with
      // no null handling in between.
      ItemAdapter4.obj().optional().toJson(writer, adapters, value.base)
    }
  }
}
