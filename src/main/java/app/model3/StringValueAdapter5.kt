/*
 * Converts between UnknownStatDefinitionError and a JSON object whose single required string field
 * becomes typename. fromJson reads until selectName no longer returns index 0. toJson writes the
 * field back under a name produced by a different string catalog call with the same number.
 */
package app.model3

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed.StringCatalogEpsilon
import unnamed.StringCatalogZeta

object StringValueAdapter5: Adapter<UnknownStatDefinitionError> {
  private val RESPONSE_NAMES = listOf(StringCatalogEpsilon.decodeChunk4(5597))

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UnknownStatDefinitionError {
    var typename: String? = null
    while(true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // A missing field leaves typename null, so the !! throws NullPointerException instead of
    // building an object without it.
    return UnknownStatDefinitionError(
        typename = typename!!
      )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UnknownStatDefinitionError,
  ) {
    writer.name(StringCatalogZeta.decodeChunk4(5597))
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
  }

  const val VERSION: Int = 8
}
