/*
 * Reads and writes a profile-switch result that is chosen by __typename. The first pass collects
 * only __typename. The reader is then rewound once per type condition, and each matching fragment
 * adapter reads the full object. On output, __typename comes first, followed by the fields of each
 * non-null fragment written into the same object.
 */
package app.adapters

import app.ngp.NgpProfileSwitch
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.possibleTypes

object VariantFragmentsAdapter : Adapter<NgpProfileSwitch> {
  private val NAMES: List<String> = listOf(unnamed.StringCatalogGamma.decodeKey(5597))

  override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader,
      customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): NgpProfileSwitch {
    var typename: kotlin.String? = null
    while (true) {
      when (reader.selectName(NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A missing __typename throws IllegalStateException here, before any fragment is parsed.
    kotlin.checkNotNull(typename) { "__typename was not found" }
    reader.rewind()
    val onNGPProfileSwitchSuccess =
        if(possibleTypes(unnamed.StringPoolEpsilon.decodeValue(7465)).evaluate(customScalarAdapters.variables(), typename))
        CompositeResponseAdapter.fromJson(reader, customScalarAdapters)
        else null
    // Needed because CompositeResponseAdapter may have advanced the reader; the failure fragment
    // must start from the object's beginning.
    reader.rewind()
    val onNGPProfileSwitchFailure =
        if(possibleTypes(unnamed.StringCatalogEta.decodeKey(7466)).evaluate(customScalarAdapters.variables(), typename))
        IdentifiedRefAdapter.fromJson(reader, customScalarAdapters)
        else null
    return NgpProfileSwitch(
      __typename = typename,
      onNGPProfileSwitchSuccess = onNGPProfileSwitchSuccess,
      onNGPProfileSwitchFailure = onNGPProfileSwitchFailure
      )

  }

  override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter,
      customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value:
      NgpProfileSwitch) {
    writer.name(unnamed.StringTable12.decodeChunk3(5597))
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // Fragments write their fields with no object wrapper of their own, so their fields merge with
    // __typename into one object.
    value.onNGPProfileSwitchSuccess?.let{ CompositeResponseAdapter.toJson(writer,
        customScalarAdapters, it) }
    value.onNGPProfileSwitchFailure?.let{ IdentifiedRefAdapter.toJson(writer,
        customScalarAdapters, it) }
  }
}
