/*
 * Reads and writes a PageInfo2 as the name/value pairs of a JSON object, with two nullable string
 * cursors and two required booleans. fromJson loops over the incoming keys, stores each value in
 * its local and then builds the result; toJson emits all four fields in a fixed order, writing a
 * null cursor as JSON null through NullableStringAdapter.
 */
package app.model3

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import unnamed.StringTable5
import unnamed.StringCatalogAlpha
import unnamed.StringCatalogZeta
import unnamed.StringCatalogKappa
import unnamed.StringCatalogLambda
import unnamed.StringCatalogMu

internal object FlagsAdapter : Adapter<PageInfo2> {
  /**
   * The list order sets the index selectName returns: 0 and 1 are the cursors, 2 and 3 are the
   * booleans.
   */
  private val NAMES: List<String> = listOf(StringTable5.decodeChunk3(11822),
      StringCatalogLambda.resolveKey(10554), StringCatalogKappa.fetchString(10549),
      StringCatalogMu.resolveKey(11820))

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageInfo2 {
    var startCursor: String? = null
    var endCursor: String? = null
    var hasNextPage: Boolean? = null
    var hasPreviousPage: Boolean? = null
    // Keys may arrive in any order, and a repeated key overwrites the earlier value; any result
    // other than 0 to 3 ends the loop.
    while (true) {
      when (reader.selectName(NAMES)) {
        0 -> startCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> endCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        2 -> hasNextPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
        3 -> hasPreviousPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // For example, an object holding only startCursor and hasNextPage leaves hasPreviousPage null,
    // so its !! throws NullPointerException.
    return PageInfo2(
      startCursor = startCursor,
      endCursor = endCursor,
      hasNextPage = hasNextPage!!,
      hasPreviousPage = hasPreviousPage!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: PageInfo2
  ) {
    writer.name(StringCatalogAlpha.resolveKey(11822))
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.startCursor)
    writer.name(StringCatalogZeta.resolveKey(10554))
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.endCursor)
    writer.name(StringTable5.lookupText(10549))
    BooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)
    writer.name(StringCatalogLambda.resolveText(11820))
    BooleanAdapter.toJson(writer, customScalarAdapters, value.hasPreviousPage)
  }

  const val SCHEMA_VERSION: Int = 8
}
