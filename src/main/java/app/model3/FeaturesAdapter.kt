/*
 * Reads and writes an ObjectDataAdapters object that holds one optional nested field, which
 * PayloadItemAdapter handles in both directions.
 */
package app.model3

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed.StringTable1
import unnamed.StringTable3

object FeaturesAdapter : Adapter<ObjectDataAdapters> {
  private val RESPONSE_NAMES: List<String> = listOf(StringTable3.lookup(10433))

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ObjectDataAdapters {
    var entities: Entities? = null
    while (true) {
      // The loop ends when selectName returns -1; if the field never appears, entities stays null.
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj(true) buffers the nested object so the inner adapter can rewind over it, and
        // nullable() turns a JSON null into null.
        0 -> entities =
          PayloadItemAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return ObjectDataAdapters(
      entities = entities,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ObjectDataAdapters,
  ) {
    // The name is always written, and a null value becomes JSON null.
    writer.name(StringTable1.decode(10433))
    PayloadItemAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.entities)
  }

  public const val VERSION: Int = 8
}
