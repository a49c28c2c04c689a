/*
 * Reads and writes MenuPageData, whose only field is a nullable PinotGamesSdkMenuPage handled by
 * NodeAdapter4.
 */
package app.adapters

import app.ngp.MenuPageData
import app.ngp.PinotGamesSdkMenuPage
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import unnamed.StringTable3
import unnamed.StringPoolTheta

object NestedObjectDataAdapter : Adapter<MenuPageData> {

  private val RESPONSE_NAMES = listOf(StringTable3.decodeChunk2(8337))

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MenuPageData {
    var _pinotGamesSdkMenuPage: PinotGamesSdkMenuPage? = null
    // With one listed name, selectName gives either 0 or a value that ends the loop. Keys that are
    // not listed are skipped.
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj(true) buffers the whole nested object before NodeAdapter4 parses it. toJson uses the
        // same obj(true).nullable() chain, so both directions treat the field alike.
        0 -> _pinotGamesSdkMenuPage = NodeAdapter4.obj(true).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return MenuPageData(
      pinotGamesSdkMenuPage = _pinotGamesSdkMenuPage
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MenuPageData) {
    writer.name(StringPoolTheta.decodeChunk4(8337))
    NodeAdapter4.obj(true).nullable().toJson(writer, customScalarAdapters, value.pinotGamesSdkMenuPage)
  }
}
