/*
 * Converts a PublicIdentity2 that holds one optional nested Handle2 object. fromJson looks for a
 * single name and reads its value through OptionalNameAdapter3, wrapped by obj() and nullable().
 * toJson writes that name and the value back the same way.
 */
package app.model3

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import unnamed.StringCatalogGamma
import unnamed.StringTable2

object WrapperDataAdapter : Adapter<PublicIdentity2> {
  private val selectionNames = listOf(StringTable2.decodeChunk1(4633))
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PublicIdentity2 {
    // This local holds the Handle2 that is passed on as handle; it stays null if the name is
    // absent or its value is JSON null.
    var __typename: Handle2? = null
    while (true) {
      when (reader.selectName(selectionNames)) {
        0 -> __typename =
            OptionalNameAdapter3.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return PublicIdentity2(
      handle = __typename
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: PublicIdentity2
  ) {
    writer.name(StringCatalogGamma.decodeChunk1(4633))
    // nullable() writes a JSON null when handle is null; otherwise obj() writes it as a nested
    // object.
    OptionalNameAdapter3.obj().nullable().toJson(writer, customScalarAdapters, value.handle)
  }
}
