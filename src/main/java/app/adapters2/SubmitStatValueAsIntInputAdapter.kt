/*
 * Writes an NGPStat_SubmitStatValueAsIntInput as three fields of an object that the caller has
 * opened: statDefinitionName and idempotentKey as strings, and statValue as an int. Reading is not
 * supported, and fromJson throws the error that ParseErrors.parseError builds.
 */
package app.adapters2

import app.adapters.ParseErrors
import app.graphql.schema.NGPStat_SubmitStatValueAsIntInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed.StringCatalogMu
import unnamed.StringPoolBeta
import unnamed.StringPoolDelta
import unnamed.StringPoolEpsilon

object SubmitStatValueAsIntInputAdapter : Adapter<NGPStat_SubmitStatValueAsIntInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NGPStat_SubmitStatValueAsIntInput {
    // Always throws, so this adapter cannot produce an input object from JSON.
    throw ParseErrors.parseError(reader, StringPoolEpsilon.decodeChunk4(2127), customScalarAdapters, StringPoolDelta.decodeChunk2(5609), StringPoolEpsilon.decodeChunk2(13574))
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      `value`: NGPStat_SubmitStatValueAsIntInput) {
    // All three fields are written unconditionally and in this order, with no Optional checks, so
    // every output holds all three keys.
    writer.name(StringPoolBeta.decodeChunk5(9872))
    StringAdapter.toJson(writer, customScalarAdapters, value.statDefinitionName)
    writer.name(StringPoolEpsilon.decodeChunk4(10186))
    // IntAdapter writes statValue as a JSON number between the two string fields.
    IntAdapter.toJson(writer, customScalarAdapters, value.statValue)
    writer.name(StringCatalogMu.decodeChunk5(6129))
    StringAdapter.toJson(writer, customScalarAdapters, value.idempotentKey)
  }
}
