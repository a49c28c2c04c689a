package app.model3

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed.StringTable1

/**
 * Reads and writes the SnapshotLite fragment from the fields of an object the caller has opened,
 * under the same names the full snapshot adapter uses for createTimestamp and id.
 */
object NamedValueAdapter : Adapter<SnapshotLite> {
  private val RESPONSE_NAMES: List<String> = listOf(StringTable1.decodeChunk1(11895), StringTable1.decodeChunk1(1300))

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SnapshotLite {
    var createTimestamp: Any? = null
    var id: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> createTimestamp = AnyAdapter.fromJson(reader, customScalarAdapters)
        1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Both fields are required; a missing one throws NullPointerException.
    return SnapshotLite(createTimestamp = createTimestamp!!, id = id!!)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SnapshotLite) {
    writer.name(StringTable1.decodeChunk1(11895))
    AnyAdapter.toJson(writer, customScalarAdapters, value.createTimestamp)
    writer.name(StringTable1.decodeChunk1(1300))
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
  }
}
