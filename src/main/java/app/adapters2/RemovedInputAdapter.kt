/*
 * Handles a value of any type but cannot convert it either way. fromJson throws an error from
 * ParseErrors. toJson runs AdapterValidator.validate on the value before throwing.
 */
package app.adapters2

import app.adapters.ParseErrors
import app.validation.AdapterValidator
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed.StringCatalogAlpha
import unnamed.StringPoolGamma
import unnamed.StringTable8

object RemovedInputAdapter : Adapter<Any> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
    // The exception thrown here is the one ParseErrors.parseError returns from the reader, the
    // adapters and three decoded strings.
    throw ParseErrors.parseError(reader, StringCatalogAlpha.decodeChunk5(2127), customScalarAdapters, StringPoolGamma.decodeChunk2(5609), StringTable8.decodeChunk6(13574))
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any) {
    // Because validation runs before the throw, a failure inside validate is what the caller sees.
    AdapterValidator.validate(value)
    // Writing is not supported: always fails.
    throw NullPointerException()
  }
}
