/*
 * Converts a [Setting] to and from the fields of a JSON object. It reads by matching names against
 * selectionNames and writes under names taken from separate string tables. Neither method opens or
 * closes the object, so the caller must do both.
 */
package app.adapters

import app.graphql.schema.IconEnum
import app.ngp.Setting
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed.StringCatalogEta
import unnamed.StringCatalogGamma
import unnamed.StringCatalogLambda
import unnamed.StringPoolDelta
import unnamed.StringPoolKappa
import unnamed.StringTable6

/**
 * Apollo adapter for [Setting]: a required string and a required [IconEnum],
 * the latter carried in JSON as its raw string value.
 */
public object IdentifiedValueAdapter : Adapter<Setting> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Setting {
    var _id: String? = null
    var _scope: IconEnum? = null
    while(true) {
      // selectName gives the index of the matched name in selectionNames, and any other result
      // ends the loop. Fields may therefore arrive in either order, and a repeated field
      // overwrites the earlier value.
      when (reader.selectName(selectionNames)) {
        0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> {
          val json = StringFieldReader.readString(reader, StringCatalogGamma.decode(2127),
              customScalarAdapters, StringCatalogEta.load(5609))
          _scope = IconEnum.fromRawValue(json)
        }
        else -> break
      }
    }
    // A field that never appeared leaves its variable null, and the !! then throws instead of
    // building a partial Setting.
    return Setting(
            id = _id!!,
            scope = _scope!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: Setting) {
    writer.name(StringPoolDelta.lookup(1300))
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name(StringTable6.fetch(5870))
    val value = value.scope
    writer.value(value.rawValue)
  }

  private val selectionNames = listOf(
    StringPoolKappa.load(1300),
    StringCatalogLambda.load(5870)
  )
}
