/*
 * Reads and writes an object whose shape depends on its __typename. fromJson first scans only for
 * __typename, then rewinds the reader. For each of two type conditions, it parses the same object
 * again with the matching fragment adapter, so each fragment sees every field. toJson writes
 * __typename and then the fields of each fragment that is present into the current object.
 */
package app.adapters

import app.ngp.UpdatePrivacySettingData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.possibleTypes

object TypedFragmentsAdapter : Adapter<UpdatePrivacySettingData> {
  private val NAMES: List<String> = listOf(unnamed.StringPoolDelta.decodeName(5597))

  override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader,
      customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters):
      UpdatePrivacySettingData {
    var typename: kotlin.String? = null
    while (true) {
      when (reader.selectName(NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Throws IllegalStateException when the object has no __typename, because the type checks
    // below need it.
    kotlin.checkNotNull(typename) { "__typename was not found" }
    // Returns the reader to the start of the object. Without this, the fragment adapter would
    // begin after the fields already consumed by the scan.
    reader.rewind()
    val updatePrivacySettingSuccess =
        if(possibleTypes(unnamed.StringCatalogBeta.decodeLabel(7456)).evaluate(customScalarAdapters.variables(), typename))
        NameHolderAdapter.fromJson(reader, customScalarAdapters)
        else null
    // Rewinds again so the second fragment also reads from the first field, whether or not the
    // first fragment consumed the object.
    reader.rewind()
    val updatePrivacySettingError =
        if(possibleTypes(unnamed.StringTable3.decodeKey(7457)).evaluate(customScalarAdapters.variables(), typename))
        NullableTextAdapter.fromJson(reader, customScalarAdapters)
        else null
    return UpdatePrivacySettingData(
      __typename = typename,
      onNgpPlayerPrivacyUpdatePrivacySettingSuccess = updatePrivacySettingSuccess,
      onNgpPlayerPrivacyUpdatePrivacySettingError = updatePrivacySettingError
      )

  }

  override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter,
      customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value:
      UpdatePrivacySettingData) {
    writer.name(unnamed.StringTable4.decodeName(5597))
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    value.onNgpPlayerPrivacyUpdatePrivacySettingSuccess?.let{ NameHolderAdapter.toJson(writer, customScalarAdapters,
        it) }
    value.onNgpPlayerPrivacyUpdatePrivacySettingError?.let{ NullableTextAdapter.toJson(writer, customScalarAdapters, it) }
  }
}
