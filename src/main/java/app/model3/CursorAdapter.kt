/*
 * Converts an OnPinotNavigateToAppStoreAction to and from the fields of a JSON object. fromJson
 * reads keys into nullable locals until no known key is left and then builds the object, while
 * toJson writes the same two fields in a fixed order. Both methods work inside an object the
 * caller has already opened.
 */
package app.model3

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed.StringPoolGamma
import unnamed.StringPoolIota
import unnamed.StringTable3
import unnamed.StringTable5

object CursorAdapter : Adapter<OnPinotNavigateToAppStoreAction> {
  /**
   * The position of each name in this list is the number that selectName returns, so the when
   * branches below depend on this order.
   */
  private val FIELD_NAMES = listOf(StringTable3.text(5597), StringPoolIota.text(4553))

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      OnPinotNavigateToAppStoreAction {
    var typename: String? = null
    var packageName: String? = null
    while (true) {
      // selectName skips keys that are not in FIELD_NAMES and returns -1 once the object is
      // exhausted, which ends the loop.
      when (reader.selectName(FIELD_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> packageName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // typename is required, so if its key never appeared, !! throws; packageName may stay null.
    return OnPinotNavigateToAppStoreAction(
      typename = typename!!,
      packageName = packageName,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: OnPinotNavigateToAppStoreAction
  ) {
    writer.name(StringTable5.fetch(5597))
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    writer.name(StringPoolGamma.decode(4553))
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.packageName)
  }
}
