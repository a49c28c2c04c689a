/*
 * Maps CurrentPlayerData2 to and from JSON as an object with one nullable nested field,
 * ngpCurrentPlayer, whose contents ContainerAdapter2 handles.
 */
package app.adapters

import app.ngp.CurrentPlayerData2
import app.ngp.NgpCurrentPlayer4
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import unnamed.StringTable10
import unnamed.StringTable11

object OptionalItemAdapter2 : Adapter<CurrentPlayerData2> {
  private val FIELD_NAMES: List<String> = listOf(StringTable11.decodeChunkB(7766))

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CurrentPlayerData2 {
    var ngpCurrentPlayer: NgpCurrentPlayer4? = null
    while(true) {
      when (reader.selectName(FIELD_NAMES)) {
        // obj(true) wraps ContainerAdapter2 as a buffered object adapter, which lets it rewind
        // inside the nested object, and nullable() turns a JSON null into a null property.
        0 -> ngpCurrentPlayer = ContainerAdapter2.obj(true).nullable().fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    // If the name never appears, ngpCurrentPlayer stays null and no error is raised.
    return CurrentPlayerData2(
      ngpCurrentPlayer = ngpCurrentPlayer
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CurrentPlayerData2
  ) {
    writer.name(StringTable10.decodeChunk7(7766))
    ContainerAdapter2.obj(true).nullable().toJson(writer,
        customScalarAdapters, value.ngpCurrentPlayer)
  }
}
