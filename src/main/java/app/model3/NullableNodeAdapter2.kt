/*
 * Converts SubGameInfo to and from JSON through one field that holds an optional SubGame object,
 * handled by StringPairAdapter3. fromJson reads names in a loop until one outside its list turns
 * up, and toJson writes the field name taken from a separate lookup.
 */
package app.model3

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import unnamed.StringCatalogAlpha
import unnamed.StringCatalogMu

internal object NullableNodeAdapter2 : Adapter<SubGameInfo> {
  /**
   * The only expected response name, so selectName yields index 0 for it and any other result ends
   * the read loop.
   */
  private val RESPONSE_NAMES: List<String> = listOf(StringCatalogAlpha.resolveKey6(11075))

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubGameInfo {
    var subgame: SubGame? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj() lets StringPairAdapter3 read a nested object, and nullable() accepts a JSON null,
        // leaving subgame null.
        0 -> subgame = StringPairAdapter3.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // If the field never appears, subgame stays null and a SubGameInfo is still returned.
    return SubGameInfo(
      subgame = subgame
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: SubGameInfo) {
    writer.name(StringCatalogMu.resolveKey(11075))
    StringPairAdapter3.obj().nullable().toJson(writer, customScalarAdapters, value.subgame)
  }
}
