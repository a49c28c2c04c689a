/*
 * Serializes an SDKConfigParamsInput into the fields of a JSON object that is already open.
 * Parsing one always throws the error that ParseErrors.parseError returns. Its only output is
 * androidParams, which is written only when Present, so an Absent value adds no fields at all.
 */
package app.adapters2

import app.adapters.ParseErrors
import app.graphql.schema.SDKConfigParamsInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.optional
import unnamed.StringPoolTheta
import unnamed.StringTable10
import unnamed.StringTable5
import unnamed.StringTable9

object SDKConfigParamsInputAdapter : Adapter<SDKConfigParamsInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SDKConfigParamsInput {
    // This never yields a value; it throws what ParseErrors.parseError returns.
    throw ParseErrors.parseError(reader, StringTable10.decodeChunk3(2127), customScalarAdapters, StringTable9.decodeChunk5(5609), StringTable5.decodeChunk6(13574))
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: SDKConfigParamsInput) {
    if (value.androidParams is Optional.Present) {
      // The key is written only inside this branch, so it never appears without a value.
      writer.name(StringPoolTheta.decodeChunk2(13018))
      // obj() wraps the nested value in its own braces, and optional() unwraps the Present value
      // for OptionalInputAdapter.
      OptionalInputAdapter.obj().optional()
        .toJson(writer, customScalarAdapters, value.androidParams)
    }
  }
}
