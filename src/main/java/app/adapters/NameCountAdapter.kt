/*
 * Maps SuggestedHandle to a JSON object with one string field and one integer field, reading them
 * in any order and writing them in fieldNames order. The locals in fromJson are named differently
 * from the properties they fill: name becomes handle, and ngpCurrentPlayer becomes
 * nextAvailableAfterMillis.
 */
package app.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.ngp.SuggestedHandle
import unnamed.StringCatalogMu
import unnamed.StringPoolEta
import unnamed.StringPoolKappa
import unnamed.StringTable10

// Adapter for SuggestedHandle
internal object NameCountAdapter : Adapter<SuggestedHandle> {
  // Unique fields in this object schema
  private val fieldNames = listOf(
    StringCatalogMu.resolveKey2(4633),
    StringPoolKappa.resolveString2(8673),
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SuggestedHandle {
    var name: String? = null
    var ngpCurrentPlayer: Int? = null

    while (true) {
      when (reader.selectName(fieldNames)) {
        0 ->
          name = StringAdapter.fromJson(reader, customScalarAdapters)
        1 ->
          ngpCurrentPlayer = IntAdapter.fromJson(reader, customScalarAdapters)
        else -> {
          // Both fields are required. For example, input that carries only the string field leaves
          // ngpCurrentPlayer null, so the !! on it throws NullPointerException instead of
          // returning a partial object.
          return SuggestedHandle(
            handle = name!!,
            nextAvailableAfterMillis = ngpCurrentPlayer!!,
          )
        }
      }
    }
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SuggestedHandle) {
    writer.name(StringTable10.decodeChunk1(4633))
    StringAdapter.toJson(writer, customScalarAdapters, value.handle)
    writer.name(StringPoolEta.resolveString2(8673))
    IntAdapter.toJson(writer, customScalarAdapters, value.nextAvailableAfterMillis)
  }
}
