/*
 * Reads and writes a Wrapper holding one required UpdatePrivacySettingData object, and passes the
 * nested object to TypedFragmentsAdapter.
 */
package app.adapters

import app.ngp.UpdatePrivacySettingData
import app.ngp.Wrapper
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import unnamed.StringCatalogIota
import unnamed.StringPoolIota

object WrapperAdapter2 : Adapter<Wrapper> {
  private val RESPONSE_NAMES = listOf(
    StringCatalogIota.decodeChunk4(6731)
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Wrapper {
    var updatePrivacySettingData: UpdatePrivacySettingData? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj(true) hands TypedFragmentsAdapter a buffered copy of the nested object, which lets
        // an inner adapter rewind within it.
        0 -> updatePrivacySettingData = TypedFragmentsAdapter.obj(true).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The !! throws NullPointerException if the key was missing, so the field is required.
    return Wrapper(
      updatePrivacySettingData = updatePrivacySettingData!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Wrapper
  ) {
    writer.name(StringPoolIota.decodeChunk5(6731))
    // The same obj(true) wrapper writes the start and end of the nested object around
    // TypedFragmentsAdapter's fields.
    TypedFragmentsAdapter.obj(true).toJson(writer, customScalarAdapters,
        value.updatePrivacySettingData)
  }
}
