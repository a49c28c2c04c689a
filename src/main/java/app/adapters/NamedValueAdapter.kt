/*
 * Converts OnNGPProgressSlot to and from JSON with two required fields: a string client id and a
 * nested snapshot object handled by TypenamedNodeAdapter. fromJson fills locals in whatever order
 * the fields arrive and only then builds the value. toJson always writes both fields, id first.
 */
package app.adapters

import app.ngp.CurrentSnapshot5
import app.ngp.OnNGPProgressSlot
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj

object NamedValueAdapter : Adapter<OnNGPProgressSlot> {
  private val NAMES: List<String> = listOf(
    unnamed.StringCatalogAlpha.decodeText(5766),
    unnamed.StringPoolZeta.decodeLabel(5767)
  )

  override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader,
      customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): OnNGPProgressSlot
      {
    var slotClientId: String? = null
    var currentSnapshot: CurrentSnapshot5? = null
    while (true) {
      when (reader.selectName(NAMES)) {
        0 -> slotClientId = StringAdapter.fromJson(reader,
            customScalarAdapters)
        // obj(true) picks the buffered object wrapper, so the whole snapshot object is read into
        // memory before TypenamedNodeAdapter parses it.
        1 -> currentSnapshot = TypenamedNodeAdapter.obj(true).fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    // Both fields are required: if either was never seen, its !! throws NullPointerException
    // instead of building a partial value.
    return OnNGPProgressSlot(
      slotClientId = slotClientId!!,
      currentSnapshot = currentSnapshot!!
    )

  }

  override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter,
      customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value:
      OnNGPProgressSlot) {
    writer.name(unnamed.StringCatalogKappa.decodeKey(5766))
    StringAdapter.toJson(writer, customScalarAdapters, value.slotClientId)
    writer.name(unnamed.StringTable12.decodeText(5767))
    TypenamedNodeAdapter.obj(true).toJson(writer, customScalarAdapters,
        value.currentSnapshot)
  }
}
