/*
 * Converts a JSON object to and from NullableStringPair, which holds two optional strings. Reading
 * accepts the two names in any order and leaves a missing one null. Writing always emits both
 * names, and NullableStringAdapter writes a null value as JSON null.
 */
package app.model3

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed.StringCatalogTheta
import unnamed.StringPoolAlpha
import unnamed.StringPoolDelta
import unnamed.StringPoolIota

object NullableStringPairAdapter3 : Adapter<NullableStringPair> {
  /**
   * Position 0 feeds first and position 1 feeds second. toJson names them through other tables
   * using the same numbers, 2487 and 695.
   */
  private val RESPONSE_NAMES = listOf(
    StringPoolDelta.stringAt(2487),
    StringPoolIota.decodeString(695),
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      NullableStringPair {
    var first: String? = null
    var second: String? = null
    // Nothing is checked after the loop, so an empty object gives a pair of two nulls.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> first = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> second = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return NullableStringPair(
      first,
      second
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: NullableStringPair,
  ) {
    writer.name(StringPoolAlpha.resolveString(2487))
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.first)
    writer.name(StringCatalogTheta.getString(695))
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.second)
  }


  const val CAPACITY = 8
}
