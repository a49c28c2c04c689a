/*
 * Converts OnPinotResumeGameAction to and from JSON through one required string field, id, handled
 * by StringAdapter. fromJson collects the field in a loop and then builds the object. toJson
 * writes the field name from a separate lookup, then the id.
 */
package app.model3

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed.StringCatalogKappa
import unnamed.StringCatalogLambda

internal object StringValueAdapter2 : Adapter<OnPinotResumeGameAction> {
  /**
   * Single expected name; index 0 means this field, and any other result ends the loop.
   */
  private val RESPONSE_NAMES: List<String> = listOf(StringCatalogLambda.resolveKey5(1300))

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnPinotResumeGameAction {
    var id: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return OnPinotResumeGameAction(
      id = id!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: OnPinotResumeGameAction) {
    writer.name(StringCatalogKappa.resolveKey2(1300))
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
  }
}
