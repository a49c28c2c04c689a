/*
 * Handles a value of any type with neither reading nor writing supported. fromJson throws an error
 * that ParseErrors creates. toJson checks the value with AdapterValidator.validate before
 * throwing.
 */
package app.adapters2

import app.adapters.ParseErrors
import app.validation.AdapterValidator
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed.StringPoolGamma
import unnamed.StringTable1
import unnamed.StringTable9

object UnusedInputAdapter : Adapter<Any> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
    // No value is ever read; the object ParseErrors.parseError builds from the reader, the
    // adapters and three decoded strings is thrown.
    throw ParseErrors.parseError(reader, StringTable1.decodeChunk3(2127), customScalarAdapters, StringPoolGamma.decodeChunk1(5609), StringTable9.decodeChunk5(13574))
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any) {
    // Because this runs before the throw, a failure here is what reaches the caller, not the
    // NullPointerException.
    AdapterValidator.validate(value)
    // Writing is not supported: always fails.
    throw NullPointerException()
  }
}
