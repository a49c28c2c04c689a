/*
 * Converts an [NgpAuthenticatedUser] to and from the fields of a JSON object holding one string.
 * The caller opens and closes the object.
 */
package app.adapters

import app.ngp.NgpAuthenticatedUser
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed.StringTable11
import unnamed.StringTable4

/**
 * Apollo adapter for [NgpAuthenticatedUser], an object with one required string field.
 */
public object NameValueAdapter : Adapter<NgpAuthenticatedUser> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpAuthenticatedUser {
    var _id: String? = null
    while(true) {
      // Index 0 is the only possible match, so a repeated field keeps its last value.
      when (reader.selectName(selectionNames)) {
        0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // If the field never appeared, _id is still null and !! throws, so the string is required on
    // input.
    return NgpAuthenticatedUser(
            id = _id!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: NgpAuthenticatedUser) {
    writer.name(StringTable4.fetch(1300))
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
  }

  private val selectionNames = listOf(
    StringTable11.lookup(1300)
  )
}
