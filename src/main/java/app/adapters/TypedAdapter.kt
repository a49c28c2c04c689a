/*
 * Reads and writes StatSubmitValuesAsInt in two steps: first it pulls out the type name, then it
 * hands the whole object to CategoryDataAdapter.
 */
package app.adapters

import app.model3.CategoryDataAdapter
import app.ngp.StatSubmitValuesAsInt
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed.StringTable9
import unnamed.StringCatalogDelta

internal object TypedAdapter : Adapter<StatSubmitValuesAsInt> {
  private val FIELD_NAMES: List<String> = listOf(StringTable9.resolveKey(5597))

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StatSubmitValuesAsInt {
      var typename: String? = null
      while (true) {
      when (reader.selectName(FIELD_NAMES)) {
      0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
      else -> break
      }
      }
    // An object without the type-name key is rejected with IllegalStateException before any
    // delegation happens.
    if (typename == null) {
      throw IllegalStateException("__typename was not found")
    }
    // rewind moves the reader back to the start of the current object, so CategoryDataAdapter
    // reads every field, including the one just consumed.
    reader.rewind()
    val statOutcome = CategoryDataAdapter.fromJson(reader, customScalarAdapters)
    return StatSubmitValuesAsInt(
      statOutcome = statOutcome,
      typename = typename,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: StatSubmitValuesAsInt,
  ) {
    writer.name(StringCatalogDelta.fetchString(5597))
    StringAdapter.toJson(writer, customScalarAdapters, `value`.typename)
    // CategoryDataAdapter writes its own fields into the same object, right after the type name.
    CategoryDataAdapter.toJson(writer, customScalarAdapters, `value`.statOutcome)
  }
}
