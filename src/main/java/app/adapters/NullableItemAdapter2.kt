/*
 * Maps a JSON object with one field to LoginMutationData and back. The field's value is handled by
 * TypedNodeAdapter6 as a buffered, nullable object. fromJson scans field names until it matches
 * the single known one, and toJson passes the work to writeValue, which emits the name and then
 * the nested value.
 */
package app.adapters

import app.ngp.LoginMutationData
import app.ngp.NgpLogin
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import unnamed.StringTable8
import unnamed.StringPoolIota

object NullableItemAdapter2 : Adapter<LoginMutationData> {
  /**
   * This is the only field name fromJson accepts, so selectName returns 0 when it matches.
   */
  private val responseNames: List<String> = listOf(StringTable8.reveal(9089))

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      LoginMutationData {
    // Stays null if the field never appears, so a missing field and a JSON null both give a null
    // login.
    var login: NgpLogin? = null
    // Any selectName result other than 0 ends the loop; if the field appears twice, the later
    // value wins.
    while (true) {
      when (reader.selectName(responseNames)) {
        // obj(true) buffers the object before TypedNodeAdapter6 reads it, so that adapter can rewind.
        // nullable() turns a JSON null into a null login.
        0 -> login = TypedNodeAdapter6.obj(true).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return LoginMutationData(login)
  }

  public fun writeValue(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: LoginMutationData,
  ) {
    // Only the name/value pair is written; the enclosing object braces come from the caller, such
    // as an obj() wrapper.
    writer.name(StringPoolIota.decrypt(9089))
    TypedNodeAdapter6.obj(true).nullable().toJson(writer, customScalarAdapters, value.ngpLogin)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: LoginMutationData,
  ) {
    writeValue(writer, customScalarAdapters, value)
  }
}
