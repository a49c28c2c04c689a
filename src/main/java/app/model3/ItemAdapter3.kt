/*
 * Reads and writes a PinotSectionListPageSummary with six fields, of which only id is required. In
 * fromJson, selectName yields an index into NAMES, and that index picks both the adapter and the
 * local variable for the field. It returns once no listed name remains. toJson emits the same six
 * fields in the same order, each through the adapter used to read it.
 */
package app.model3

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import unnamed.StringCatalogBeta
import unnamed.StringCatalogDelta
import unnamed.StringCatalogEpsilon
import unnamed.StringCatalogGamma
import unnamed.StringCatalogIota
import unnamed.StringCatalogTheta
import unnamed.StringCatalogZeta
import unnamed.StringTable10
import unnamed.StringTable12
import unnamed.StringTable3
import unnamed.StringTable7

object ItemAdapter3 : Adapter<PinotSectionListPageSummary> {
  /**
   * Position in this list is what ties a name to a branch in fromJson: index 0 is expiresTime and
   * index 5 is trackingInfo. Reordering entries here without reordering the branches would send
   * values to the wrong fields.
   */
  private val NAMES = listOf(
    StringCatalogTheta.resolveKey(12409),
    StringCatalogEpsilon.resolveKey(1300),
    StringTable3.decodeKey(4509),
    StringTable12.lookupKey(4630),
    StringTable10.decodeKey(9860),
    StringTable7.lookupKey(4605)
  )
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PinotSectionListPageSummary {
    // expiresTime stays untyped and is read with NullableAnyAdapter, so it keeps whatever JSON
    // value or null arrives.
    var expiresTime: kotlin.Any? = null
    var id: String? = null
    var version: String? = null
    var sessionId: String? = null
    var displayString: String? = null
    var trackingInfo: TrackingInfo2? = null
    while (true)  {
      when (reader.selectName(NAMES)) {
        0 -> expiresTime = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
        // id is the only required field; if it is absent, the !! used when building the result
        // throws a NullPointerException.
        1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> version = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        3 -> sessionId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        4 -> displayString = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // trackingInfo is a nested object handed to TypedNodeAdapter2 through obj with true and
        // made nullable, so a JSON null becomes null rather than an error.
        5 -> trackingInfo = TypedNodeAdapter2.obj(true).nullable().fromJson(reader, customScalarAdapters)
        else ->
           return PinotSectionListPageSummary(
             expiresTime = expiresTime,
             id = id!!,
             version = version,
             sessionId = sessionId,
             displayString = displayString,
             trackingInfo = trackingInfo,
        )
      }
    }
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PinotSectionListPageSummary) {
    writer.name(StringCatalogBeta.stringForKey(12409))
    NullableAnyAdapter.toJson(writer, customScalarAdapters, value.expiresTime)
    writer.name(StringCatalogGamma.stringForKey(1300))
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name(StringCatalogBeta.lookupKey(4509))
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.version)
    writer.name(StringCatalogDelta.fetchKey(4630))
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.sessionId)
    writer.name(StringCatalogZeta.readKey(9860))
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.displayString)
    writer.name(StringCatalogIota.decodeKey(4605))
    TypedNodeAdapter2.obj(true).nullable().toJson(writer, customScalarAdapters, value.trackingInfo)
  }
}
