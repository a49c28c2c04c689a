package app.adapters2

import app.validation.AdapterValidator
import app.adapters.ParseErrors
import unnamed.StringCatalogKappa
import unnamed.StringCatalogLambda
import unnamed.StringPoolDelta
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

// Neither reading nor writing is supported; both directions always throw.
object ThrowingInputAdapter: Adapter<Any> {
  override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): Any {
    // Reading always throws the error from ParseErrors.readError; no value is ever returned.
    throw ParseErrors.readError(reader, StringCatalogLambda.lookupB(2127), adapters, StringCatalogKappa.lookupB(5609), StringPoolDelta.lookupE(13574))
  }

  override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value: Any) {
    // AdapterValidator.validate receives the value before the throw; if it returns, writing always
    // fails with NullPointerException.
    AdapterValidator.validate(value)
    throw NullPointerException("value")
  }
}
