/*
 * Reads and writes the CurrentPlayerData wrapper, whose only field is a nullable nested player
 * object handled by TypedNodeAdapter5. Both directions wrap that adapter with obj(true), which
 * buffers the nested object so the inner adapter can rewind over it. They also wrap it with
 * nullable(), which maps JSON null to a null field.
 */
package app.adapters

import app.ngp.CurrentPlayerData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import unnamed.StringPoolTheta
import unnamed.StringVaultLambda

object ItemWrapperAdapter2 : Adapter<CurrentPlayerData> {

  private val RESPONSE_NAMES = listOf<String>(
    StringPoolTheta.get(7766)
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): app.ngp.CurrentPlayerData {
    var ngpCurrentPlayer: app.ngp.NgpCurrentPlayer2? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> ngpCurrentPlayer =
            TypedNodeAdapter5.obj(true).nullable().fromJson(reader, customScalarAdapters)

        else -> break
      }
    }

    // A missing key and an explicit JSON null both give ngpCurrentPlayer = null, because no field
    // here is required.
    return app.ngp.CurrentPlayerData(
      ngpCurrentPlayer = ngpCurrentPlayer
    )
  }

  fun writeValue(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CurrentPlayerData
  ) {
    // Only the name/value pair is written; the surrounding braces come from whatever code calls
    // writeValue.
    writer.name(StringVaultLambda.decode(7766))
    TypedNodeAdapter5.obj(true).nullable().toJson(writer, customScalarAdapters, value.ngpCurrentPlayer)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CurrentPlayerData) {
    this.writeValue(writer, customScalarAdapters, value)
  }
}
