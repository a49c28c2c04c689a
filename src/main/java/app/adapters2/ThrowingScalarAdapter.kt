package app.adapters2

import app.validation.AdapterValidator
import app.adapters.ParseErrors
import unnamed.StringCatalogAlpha
import unnamed.StringCatalogZeta
import unnamed.StringTable10
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

// Neither reading nor writing is supported; both directions always throw.
object ThrowingScalarAdapter: Adapter<Any> {
  override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): Any {
    // Reading never yields a value; the error built by ParseErrors.readError is always thrown.
    throw ParseErrors.readError(reader, StringCatalogZeta.lookupE(2127), adapters, StringTable10.lookupC(5609), StringCatalogAlpha.lookupD(13574))
  }

  override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value: Any) {
    // Value goes to AdapterValidator.validate first; unless that call throws, writing then always
    // fails with NullPointerException.
    AdapterValidator.validate(value)
    throw NullPointerException("value")
  }
}
