/*
 * Converts StatValueNotFoundError to and from one JSON object whose only field is a type name
 * string, read and written with StringAdapter. There is no rewind or fragment pass, since nothing
 * else is stored.
 */
package app.model3

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed.StringCatalogEta
import unnamed.StringTable1

object StringWrapperAdapter2 : Adapter<StatValueNotFoundError> {
  private val FIELD_NAMES: List<String> = listOf(
    StringCatalogEta.resolveKey(5597)
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      StatValueNotFoundError {
    var typename: String? = null
    // Only the field at index 0 of FIELD_NAMES is stored, and the loop stops when selectName
    // reports no further match.
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)

        else -> break
      }
    }
    // If the field never appeared, the !! throws NullPointerException instead of the
    // IllegalStateException raised by the check in the other typename adapters.
    return StatValueNotFoundError(
      typename = typename!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: StatValueNotFoundError,
  ) {
    // Uses the same key 5597 as FIELD_NAMES, but through a different lookup.
    writer.name(StringTable1.decodeChunk3(5597))
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
  }
}
