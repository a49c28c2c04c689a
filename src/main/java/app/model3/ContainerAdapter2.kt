/*
 * Reads and writes an Icon whose only field is an optional nested image: fromJson loops until no
 * listed name remains and then builds the Icon, and toJson writes the one name followed by the
 * image or null.
 */
package app.model3

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import unnamed.StringCatalogAlpha
import unnamed.StringPoolEpsilon

object ContainerAdapter2 : Adapter<Icon> {
  private val NAMES = listOf(
    StringCatalogAlpha.resolveKey(7741)
  )
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Icon {
    var image: Image? = null
    while (true)  {
      when (reader.selectName(NAMES)) {
        // The nested image goes through obj and then nullable, so a JSON null yields a null image;
        // a missing field also leaves it null.
        0 -> image = NullableStringValueAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
        else ->
           return Icon(
             image = image
        )
      }
    }
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Icon) {
    writer.name(StringPoolEpsilon.stringForKey(7741))
    NullableStringValueAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.image)
  }
}
