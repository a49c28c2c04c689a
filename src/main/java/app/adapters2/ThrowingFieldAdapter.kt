package app.adapters2

import app.validation.AdapterValidator
import app.adapters.ParseErrors
import unnamed.StringCatalogBeta
import unnamed.StringCatalogEta
import unnamed.StringPoolIota
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

// Neither reading nor writing is supported; both directions always throw.
object ThrowingFieldAdapter: Adapter<Any> {
  override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): Any {
    // No value is ever read here; every call throws the error from ParseErrors.readError.
    throw ParseErrors.readError(reader, StringCatalogBeta.lookupB(2127), adapters, StringCatalogEta.lookupC(5609), StringPoolIota.lookupE(13574))
  }

  override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value: Any) {
    // AdapterValidator.validate sees the value before the throw; writing otherwise always ends in
    // NullPointerException.
    AdapterValidator.validate(value)
    throw NullPointerException("value")
  }
}
