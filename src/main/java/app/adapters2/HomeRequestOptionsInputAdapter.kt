/*
 * Writes a HomeRequestOptionsInput as fields of a JSON object. Reading one always throws the error
 * that ParseErrors.parseError builds. toJson opens no object itself, so the writer must already be
 * inside one. It emits pageCapabilities only when present, then always emits path.
 */
package app.adapters2

import app.adapters.ParseErrors
import app.graphql.schema.HomeRequestOptionsInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.optional
import unnamed.StringCatalogMu
import unnamed.StringCatalogZeta
import unnamed.StringPoolAlpha
import unnamed.StringTable6
import unnamed.StringTable9

object HomeRequestOptionsInputAdapter : Adapter<HomeRequestOptionsInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HomeRequestOptionsInput {
    // Reading is never supported, so this throws whatever ParseErrors.parseError returns.
    throw ParseErrors.parseError(reader, StringPoolAlpha.decodeChunk4(2127), customScalarAdapters, StringTable9.decodeChunk5(5609), StringCatalogZeta.decodeChunk4(13574))
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: HomeRequestOptionsInput) {
    // When pageCapabilities is Absent, neither its key nor a null is written.
    if (value.pageCapabilities is Optional.Present) {
      writer.name(StringTable6.decodeChunk2(13224))
      // obj() wraps the nested value in its own object, and optional() unwraps the Present value
      // before delegating to ThrowingOptionalAdapter.
      ThrowingOptionalAdapter.obj().optional()
        .toJson(writer, customScalarAdapters, value.pageCapabilities)
    }
    writer.name(StringCatalogMu.decodeChunk1(835))
    // path has no presence check, so it is written for every input and is always the last key.
    StringAdapter.toJson(writer, customScalarAdapters, value.path)
  }
}
