/*
 * Maps PublicIdentity3 to and from a JSON object with two optional nested objects, a handle and an
 * avatar. Each field goes to its own object adapter wrapped as nullable, so a JSON null or a
 * missing key gives a null property. Writing always emits both keys, with a null value where the
 * property is null.
 */
package app.model3

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import unnamed.StringCatalogEta
import unnamed.StringPoolKappa
import unnamed.StringPoolZeta
import unnamed.StringTable1

object NavigationAdapter : Adapter<PublicIdentity3> {
  private val NAMES: List<String> = listOf(
      StringPoolZeta.decodeEntry(4633),
      StringTable1.decodeChunk(9864)
    )

  const val SIZE: Int = 8

  override fun fromJson(reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters): PublicIdentity3 {
    var __handle: Handle3? = null
    var __avatar: Avatar? = null
    while (true) {
      // Index 0 routes to TokenAdapter and 1 to NestedObjectAdapter; any other result ends the
      // object.
      when (reader.selectName(NAMES)) {
        0 -> __handle = TokenAdapter.obj().nullable().fromJson(reader,
            customScalarAdapters)
        1 -> __avatar = NestedObjectAdapter.obj().nullable().fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    return PublicIdentity3(
      handle = __handle,
      avatar = __avatar
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: PublicIdentity3) {
    writer.name(StringCatalogEta.decodeChunk(4633))
    TokenAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.handle)

    writer.name(StringPoolKappa.decodeString(9864))
    NestedObjectAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.avatar)
  }
}
