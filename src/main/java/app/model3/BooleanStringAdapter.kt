/*
 * Converts a Badge to and from GraphQL JSON. fromJson fills a required Boolean flag and optional
 * text from two listed names, and toJson writes them back in that order.
 */
package app.model3

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed.StringCatalogIota
import unnamed.StringPoolDelta
import unnamed.StringTable1
import unnamed.StringTable8

object BooleanStringAdapter : Adapter<Badge> {
  /**
   * Index order matters: selectName returns 0 for the first entry and 1 for the second, matching
   * the when branches.
   */
  private val nameKeys = listOf(
    StringCatalogIota.resolveKey(10549),
    StringPoolDelta.resolveString(10554)
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Badge {
    var flag: Boolean? = null
    var text: String? = null
    // A repeated name overwrites its variable, so the last value wins; any result other than 0 or
    // 1 ends the loop.
    while (true) {
      when (reader.selectName(nameKeys)) {
        0 -> flag = BooleanAdapter.fromJson(reader, customScalarAdapters)
        1 -> text = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // If the flag never appears, flag!! throws NullPointerException, while text simply stays null.
    return Badge(
      flag = flag!!,
      text = text
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Badge,
  ) {
    writer.name(StringTable8.decodeChunk3(10549))
      BooleanAdapter.toJson(writer, customScalarAdapters, value.flag)
    writer.name(StringTable1.decodeChunk3(10554))
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.text)
  }
}
