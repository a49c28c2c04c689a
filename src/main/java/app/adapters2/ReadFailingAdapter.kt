package app.adapters2

import app.validation.AdapterValidator
import app.adapters.ParseErrors
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed.StringPoolGamma
import unnamed.StringPoolBeta
import unnamed.StringTable4

// Writing is not supported; always throws.
private inline fun exhaust(x: Any?): Nothing = throw NullPointerException()

/**
 * Every fromJson call throws, so any field read through this adapter fails the whole parse and
 * never yields a value.
 */
object ReadFailingAdapter : Adapter<Any> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
    throw ParseErrors.create(reader, StringTable4.fetch(2127), customScalarAdapters, StringPoolGamma.decode(5609), StringPoolBeta.lookup(13574))
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any) {
    // The null check runs first; exhaust then always throws NullPointerException, so nothing is
    // ever written.
    AdapterValidator.assertNotNull(value)
    exhaust(value)
  }
}
