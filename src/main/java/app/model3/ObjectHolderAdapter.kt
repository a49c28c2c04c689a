/*
 * Reads and writes BlockFields as a JSON object with one required block field, handled by
 * ContentTypeAdapter in both directions.
 */
package app.model3

import unnamed.StringCatalogBeta
import unnamed.StringCatalogNu
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

public object ObjectHolderAdapter: Adapter<BlockFields> {
  private val RESPONSE_NAMES: List<String> = listOf(StringCatalogNu.resolveKey(364))

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      BlockFields {
    var block: BlockState? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Any index other than 0 ends the loop, so the block is read at most once.
        0 -> block = ContentTypeAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // If the block field never appeared, block is still null and !! throws NullPointerException,
    // so the field is required.
    return BlockFields(
      block = block!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BlockFields,
  ) {
    writer.name(StringCatalogBeta.resolveKey(364))
    ContentTypeAdapter.obj().toJson(writer, customScalarAdapters, value.block)
  }
}
