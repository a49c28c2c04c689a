/*
 * Converts a CurrentSnapshot4 whose only property, id, maps to one required string field. toJson
 * just forwards to write.
 */
package app.adapters

import app.ngp.CurrentSnapshot4
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed.StringCatalogDelta
import unnamed.StringCatalogZeta

public object StringWrapperAdapter2 : Adapter<CurrentSnapshot4> {
  private val KEYS: List<String> = listOf(StringCatalogZeta.`ہۡ۱ۨۥ`(1300))

  public override fun fromJson(reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters): CurrentSnapshot4 {
    var setWaitingForResponse: String? = null
    // The loop stops at the first selectName result other than 0. The variable is left null if the
    // key was never seen.
    while (true) {
      when(reader.selectName(KEYS)) {
        0 -> setWaitingForResponse = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The !! turns an absent id into a NullPointerException, so id must be present in every object
    // read here.
    return CurrentSnapshot4(
      id = setWaitingForResponse!!
    )
  }

  public fun write(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CurrentSnapshot4,
  ) {
    writer.name(StringCatalogDelta.`_۱ۉ۹ۋۉۧے`(1300))
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CurrentSnapshot4,
  ) {
    write(writer, customScalarAdapters, value)
  }
}
