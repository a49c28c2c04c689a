/*
 * Converts Data2 to and from JSON as an object with one optional account field, whose contents
 * TypedNodeAdapter reads and writes.
 */
package app.adapters

import app.ngp.Account
import app.ngp.Data2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed.StringCatalogBeta
import unnamed.StringPoolBeta

public object NullableItemAdapter: Adapter<Data2> {
  private val RESPONSE_NAMES: List<String> = listOf(StringPoolBeta.resolveString(800))

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Data2 {
    var account: Account? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj(true) buffers the account object so TypedNodeAdapter can rewind within it, and
        // nullable() turns a JSON null into a null account.
        0 -> account = TypedNodeAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // An absent field is not an error; account then stays null.
    return Data2(
      account = account
    )
  }

  @Suppress("UNCHECKED_CAST")
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Data2,
  ) {
    // The name is written even when account is null, so the output carries an explicit JSON null.
    writer.name(StringCatalogBeta.resolveKey2(800))
    TypedNodeAdapter.obj(true).nullable().toJson(writer, customScalarAdapters,
        value.account)
  }
}
