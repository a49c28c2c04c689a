/*
 * Maps PlayerName to and from a JSON object whose single field holds a nullable string. In
 * fromJson, a missing field or a JSON null both give a null value. toJson writes the name and the
 * value but no braces, so the caller must already be inside an object.
 */
package app.adapters

import app.ngp.PlayerName
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed.StringCatalogAlpha
import unnamed.StringTable10

public object OptionalStringDataAdapter : Adapter<PlayerName> {
  private val FIELD_NAMES: List<String> = listOf(StringTable10.decodeString(1013))

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlayerName {
    var value: String? = null

    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return PlayerName(
      value = value
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: PlayerName,
  ) {
    // The key comes from StringCatalogAlpha, not the StringTable10 entry that fromJson matches, so
    // both must give the same text at 1013 for output to read back.
    writer.name(StringCatalogAlpha.fetchString(1013))
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
  }
}
