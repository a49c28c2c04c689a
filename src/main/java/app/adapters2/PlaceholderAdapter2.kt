/*
 * An Adapter<Any> with the same shape as PlaceholderAdapter, differing only in which catalogs
 * supply the parse-error strings. Any read throws the ParseErrors.create result, and any write
 * throws a NullPointerException.
 */
package app.adapters2

import app.adapters.ParseErrors
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed.StringCatalogMu
import unnamed.StringCatalogZeta
import unnamed.StringPoolIota

object PlaceholderAdapter2 : Adapter<Any> {
  // Reading is not supported; always fails.
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
    // The same three numeric ids as the other fromJson methods are used here, read from
    // StringPoolIota, StringCatalogMu and StringCatalogZeta.
    throw ParseErrors.create(reader, StringPoolIota.decodeChunk2(2127), customScalarAdapters,
        StringCatalogMu.decodeChunk1(5609), StringCatalogZeta.decodeChunk1(13574))
  }

  // Writing is not supported; always fails.
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any) {
    // Raised before any call on the writer, so a failed write leaves no partial key or value in
    // the JSON output.
    throw NullPointerException()
  }
}
