/*
 * Serializes the input to JSON, emitting its base entry only when it is Optional.Present, and
 * rejects parsing. toJson writes only a name and a value, so the caller must already have opened
 * the enclosing object.
 */
package app.adapters2

import app.adapters.ParseErrors
import app.graphql.schema.PinotSingleItemSectionInput
import unnamed.StringCatalogDelta
import unnamed.StringTable11
import unnamed.StringTable3
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.optional

// Write-only input adapter: the field is written only when it is present.
object OptionalFieldAdapter: Adapter<PinotSingleItemSectionInput> {
  override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): PinotSingleItemSectionInput {
    // Always throws the result of ParseErrors.readError, so nothing is read.
    throw ParseErrors.readError(reader, StringCatalogDelta.lookupC(2127), adapters, StringCatalogDelta.resolveKey(5609), StringTable11.lookupD(13574))
  }

  override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters,
      value: PinotSingleItemSectionInput) {
    if (value.base is Optional.Present) {
      writer.name(StringTable3.lookupB(10609))
      // The name is written only inside this check, so an absent base leaves no dangling key. The
      // nullable() step lets Present(null) come out as JSON null.
      ItemAdapter4.obj().nullable().optional().toJson(writer, adapters, value.base)
    }
  }
}
