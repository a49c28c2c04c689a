/*
 * Maps an ItemOwner to and from JSON as two optional strings. They are read through one name list
 * and written back under names resolved from other string sources with the same numbers.
 */
package app.model3

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed.StringCatalogBeta
import unnamed.StringCatalogEpsilon
import unnamed.StringPoolIota
import unnamed.StringPoolZeta

object NullableStringPairAdapter : Adapter<ItemOwner> {
  private val nameKeys = listOf(
    StringCatalogEpsilon.resolveKey(2487),
    StringPoolIota.resolveString(695)
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ItemOwner {
    var first: String? = null
    var second: String? = null
    // Each hit on index 0 or 1 assigns first or second, so a repeated name keeps its last value;
    // anything else exits.
    while (true) {
      when (reader.selectName(nameKeys)) {
        0 -> first = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> second = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Both fields may be null, so absent or null names still give a valid ItemOwner.
    return ItemOwner(
      first = first,
      second = second
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ItemOwner,
  ) {
    writer.name(StringCatalogBeta.resolveKey(2487))
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.first)
    writer.name(StringPoolZeta.resolveString(695))
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.second)
  }
}
