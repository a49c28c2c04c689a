/*
 * Converts a Snapshot to and from JSON through Apollo's Adapter interface. fromJson reads keys
 * matched against a three-name list and then builds the Snapshot. writeValue emits the same three
 * fields in the same order, and toJson only delegates to it.
 */
package app.model3

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import unnamed.StringCatalogBeta
import unnamed.StringCatalogIota
import unnamed.StringCatalogMu
import unnamed.StringCatalogZeta
import unnamed.StringTable6

public object ResultAdapter : Adapter<Snapshot> {
  /**
   * selectName returns a position in this list, and the when in fromJson relies on it: 0 is
   * snapshotId, 1 is createTimestamp and 2 is directDownload. Reordering the entries would assign
   * values to the wrong fields.
   */
  private val RESPONSE_NAMES: List<String> = listOf(StringCatalogZeta.resolveKey(0x514), StringCatalogZeta.resolveAlt1(0x2E77), StringCatalogMu.resolveAlt5(0x2E78))

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Snapshot {
    var snapshotId: String? = null
    var createTimestamp: Any? = null
    var directDownload: DirectDownload? = null

    // Each matched key is read and assigned, and any result other than 0–2 ends the loop. A key
    // that appears twice keeps its last value.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> snapshotId = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> createTimestamp = AnyAdapter.fromJson(reader, customScalarAdapters)
        // obj() wraps StringValueAdapter4 so that it reads directDownload as a nested JSON object.
        2 -> directDownload = StringValueAdapter4.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // All three fields are required here. A key that never appeared leaves its variable null, and
    // the !! then throws NullPointerException.
    return Snapshot(
        snapshotId = snapshotId!!, createTimestamp = createTimestamp!!,
        directDownload = directDownload!!
    )
  }

  public
      fun writeValue(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: Snapshot
  ) {
    // Each name is written before its value, in the same order as RESPONSE_NAMES.
    writer.name(StringCatalogBeta.resolveAlt5(0x514))
    StringAdapter.toJson(writer, customScalarAdapters, value.snapshotId)
    writer.name(StringTable6.decodeChunkAlt1(0x2E77))
    AnyAdapter.toJson(writer, customScalarAdapters, value.createTimestamp)
    writer.name(StringCatalogIota.resolveAlt2(0x2E78))
    StringValueAdapter4.obj().toJson(writer, customScalarAdapters, value.directDownload)
  }

  public
      override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: Snapshot
  ) {
    ResultAdapter.writeValue(writer, customScalarAdapters, value)
  }
}
