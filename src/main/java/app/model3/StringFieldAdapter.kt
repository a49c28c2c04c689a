/*
 * Maps an object that carries only __typename to OnNGPStatUnknownStatDefinitionError and back. It
 * reads the single selection name in a loop and writes it out under its name.
 */
package app.model3

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed.StringTable2
import unnamed.StringTable4

object StringFieldAdapter : Adapter<OnNGPStatUnknownStatDefinitionError> {
  private val selectionNames = listOf(StringTable2.decodeChunk5(5597))
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      OnNGPStatUnknownStatDefinitionError {
    var __typename: String? = null
    while (true) {
      when (reader.selectName(selectionNames)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // If __typename was absent, !! throws a NullPointerException rather than producing an error
    // object with no type.
    return OnNGPStatUnknownStatDefinitionError(
      typename = __typename!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: OnNGPStatUnknownStatDefinitionError
  ) {
    // Only the name and value are written; the caller opens and closes the enclosing object.
    writer.name(StringTable4.decodeChunk2(5597))
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
  }
}
