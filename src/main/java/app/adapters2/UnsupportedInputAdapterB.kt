/*
 * Adapter over Any that can neither read nor write. fromJson throws the error from
 * ParseErrors.fail, and toJson passes the value to AdapterValidator.validate before throwing
 * NullPointerException.
 */
package app.adapters2

import app.adapters.ParseErrors
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed.StringPoolIota
import unnamed.StringTable8
import unnamed.StringTable9
import app.validation.AdapterValidator

internal object UnsupportedInputAdapterB : Adapter<Any> {

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
    throw ParseErrors.fail(reader, StringTable9.lookup(2127), customScalarAdapters, StringPoolIota.resolve(5609), StringTable8.text(13574))
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any) {
    // An exception thrown by validate propagates first; otherwise the following throw always runs,
    // and nothing is written.
    AdapterValidator.validate(value)
    throw NullPointerException()
  }
}
