/*
 * Reads and writes OnNGPPlayer2 as JSON with a required id string and an optional nested presence
 * object. fromJson dispatches on the index that selectName returns, 0 for id and 1 for presence,
 * and writeValue emits id first and then presence.
 */
package app.adapters

import app.ngp.OnNGPPlayer2
import app.ngp.Presence
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import unnamed.StringPoolAlpha
import unnamed.StringCatalogDelta
import unnamed.StringTable6
import unnamed.StringTable12

object TextWithObjectAdapter : Adapter<OnNGPPlayer2> {

  const val ADAPTER_VERSION: Int = 8

  private val responseNames: List<String> = listOf(
    StringPoolAlpha.decodeChunk6(1300),
    StringCatalogDelta.decodeChunk2(6166)
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnNGPPlayer2 {
    var id: String? = null
    var presence: Presence? = null
    while (true) {
      when (reader.selectName(responseNames)) {
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        // MixedFieldAdapter is wrapped with obj(), which enters and leaves the nested JSON object
        // around it, and with nullable(), so a JSON null yields null.
        1 -> presence =
          MixedFieldAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // id!! throws NullPointerException when no id key was read, so a response without one fails
    // here instead of building a player.
    return OnNGPPlayer2(
      
      id = id!!,
      presence = presence
    )
  }

  fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnNGPPlayer2) {
    writer.name(StringTable6.decodeChunk2(1300))
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name(StringTable12.decodeChunk4(6166))
    MixedFieldAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.presence)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnNGPPlayer2) {
    writeValue(writer,customScalarAdapters,value)
  }

}
