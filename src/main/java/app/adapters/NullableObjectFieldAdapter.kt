/*
 * Converts the query data, which holds one nullable object field, between JSON and
 * CurrentPlatformGameQueryData. fromJson scans the object for the single name in responseNames and
 * passes that field's value to ThreeFieldAdapter, which is wrapped to accept either a JSON object
 * or null. toJson writes the field name and then the value in the same way.
 */
package app.adapters

import app.ngp.CurrentPlatformGameQueryData
import app.ngp.NgpCurrentPlatformGame
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import unnamed.StringVaultEta
import unnamed.StringVaultTheta

object NullableObjectFieldAdapter : Adapter<CurrentPlatformGameQueryData> {
  private val responseNames: List<String> = listOf(StringVaultEta.text(7302))

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CurrentPlatformGameQueryData {
    var ngpCurrentPlatformGame: NgpCurrentPlatformGame? = null

    while (true) {
      // Any result other than 0 ends the loop, so if the field is absent, ngpCurrentPlatformGame
      // stays null and the data is still built.
      when (reader.selectName(responseNames)) {
        0 -> ngpCurrentPlatformGame = ThreeFieldAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return CurrentPlatformGameQueryData(
      ngpCurrentPlatformGame = ngpCurrentPlatformGame
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CurrentPlatformGameQueryData) {
    writer.name(StringVaultTheta.resolve(7302))
    ThreeFieldAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.ngpCurrentPlatformGame)
  }
}
