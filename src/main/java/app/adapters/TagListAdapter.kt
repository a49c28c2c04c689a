/*
 * Reads and writes the data of NgpPublicUsersQuery, whose one field is an optional list of
 * PublicUser objects, each handled by ResultAdapter2.
 */
package app.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import java.io.IOException
import app.ngp.PublicUser
import app.ngp.NgpPublicUsersQuery
import unnamed.StringCatalogNu
import unnamed.StringTable8

object TagListAdapter : Adapter<NgpPublicUsersQuery.Data> {
  private val RESPONSE_NAMES = listOf(StringCatalogNu.decodeKey(8159))

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpPublicUsersQuery.Data {
    var tags: List<PublicUser>? = null
    while(true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        // obj(true) buffers each element object before ResultAdapter2 reads it, list() handles the
        // array, and nullable() turns a JSON null into a null list; an empty array gives an empty
        // list.
        0 -> tags = ResultAdapter2.obj(true).list().nullable().fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }

    return NgpPublicUsersQuery.Data(
      ngpPublicUsers = tags
    )
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      `value`: NgpPublicUsersQuery.Data) {
    writer.name(StringTable8.decodeChunk(8159))
    // The same wrapper chain writes a null ngpPublicUsers as JSON null.
    ResultAdapter2.obj(true).list().nullable().toJson(writer,
        customScalarAdapters, value.ngpPublicUsers)
  }
}
