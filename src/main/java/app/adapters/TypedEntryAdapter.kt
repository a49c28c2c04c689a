/*
 * Decodes CurrentSnapshot in two passes: the first reads __typename, and the second, after a
 * rewind, lets NamedValueAdapter read its fields from the same JSON object. Encoding writes
 * __typename and then lets NamedValueAdapter add its fields to the same open object.
 */
package app.adapters

import app.ngp.CurrentSnapshot
import app.model3.NamedValueAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed.StringCatalogTheta
import unnamed.StringTable5

internal object TypedEntryAdapter : Adapter<CurrentSnapshot> {
  private val RESPONSE_NAMES: List<String> = listOf(StringTable5.decodeChunk6(5597))

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CurrentSnapshot {
    var __typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A missing __typename throws IllegalStateException before NamedValueAdapter runs.
    check(__typename != null) {
      "__typename was not found"
    }
    // The typename scan has already consumed fields, so the reader is rewound to let
    // NamedValueAdapter see the object from its first field.
    reader.rewind()
    val namedValue = NamedValueAdapter.fromJson(reader, customScalarAdapters)
    return CurrentSnapshot(
      __typename = __typename,
      snapshotLite = namedValue
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CurrentSnapshot
  ) {
    writer.name(StringCatalogTheta.decodeChunk2(5597))
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    NamedValueAdapter.toJson(writer, customScalarAdapters, value.snapshotLite)
  }
}
