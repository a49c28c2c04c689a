/*
 * Parses CurrentSnapshot2 by locating its typename string, rewinding the reader and passing the
 * whole object to ResultAdapter for the snapshot. The write side puts __typename first and then
 * calls ResultAdapter.writeValue, so both share one object that the caller has opened.
 */
package app.adapters

import app.model3.ResultAdapter
import app.ngp.CurrentSnapshot2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed.StringPoolEpsilon
import unnamed.StringPoolTheta

object TypenameUnionAdapter : Adapter<CurrentSnapshot2> {

  const val ADAPTER_VERSION: Int = 8

  private val responseNames: List<String> = listOf(
    StringPoolEpsilon.decodeChunk4(5597)
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CurrentSnapshot2 {
    var typename: String? = null
    // The first pass stops at the first selectName result other than 0, so only typename is
    // captured before the rewind.
    while (true) {
      when (reader.selectName(responseNames)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // When typename is absent, this throws IllegalStateException, and ResultAdapter is never
    // reached.
    checkNotNull(typename) { "__typename was not found" }

    // Read the same object again for the fragment fields
    reader.rewind()
    return CurrentSnapshot2(
      __typename = typename,
      snapshot = ResultAdapter.fromJson(reader, customScalarAdapters)
    )
  }

  fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CurrentSnapshot2) {
    writer.name(StringPoolTheta.decodeChunk6(5597))
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // No key comes before this call, so whatever ResultAdapter writes goes into the same object as
    // __typename.
    ResultAdapter.writeValue(writer, customScalarAdapters, value.snapshot)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CurrentSnapshot2) {
    writeValue(writer, customScalarAdapters, value)
  }

}
