/*
 * Adapter for a value of type Any that supports neither direction. fromJson always throws the
 * error built by ParseErrors.fail, and toJson runs AdapterValidator.validate on the value, then
 * throws NullPointerException.
 */
package app.adapters2

import app.adapters.ParseErrors
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed.StringPoolEpsilon
import unnamed.StringPoolIota
import unnamed.StringPoolTheta
import app.validation.AdapterValidator

internal object UnsupportedInputAdapterA : Adapter<Any> {

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
    throw ParseErrors.fail(reader, StringPoolTheta.entry(2127), customScalarAdapters, StringPoolIota.text(5609), StringPoolEpsilon.entry(13574))
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any) {
    // An exception thrown by validate surfaces first; otherwise the next line throws, and nothing
    // is written.
    AdapterValidator.validate(value)
    throw NullPointerException()
  }
}
