/*
 * Converts RequiredObjectFieldData to and from JSON through its one required object field,
 * account. In both directions the nested object goes to TypenameRefAdapter through obj(true), the
 * buffered form of the object adapter. Unlike the nullable adapters, there is no nullable wrapper
 * here.
 */
package app.adapters

import app.ngp.Account3
import app.ngp.RequiredObjectFieldData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import unnamed.StringVaultLambda
import unnamed.StringVaultMu

object RequiredObjectFieldAdapter : Adapter<RequiredObjectFieldData> {
  private val responseNames: List<String> = listOf(StringVaultLambda.lookup(800))

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RequiredObjectFieldData {
    var account: Account3? = null

    while (true) {
      when (reader.selectName(responseNames)) {
        0 -> account = TypenameRefAdapter.obj(true).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // account!! throws NullPointerException when the loop ended without meeting the field, so
    // absent data fails here instead of yielding a null account.
    return RequiredObjectFieldData(
      account = account!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RequiredObjectFieldData) {
    writer.name(StringVaultMu.resolve(800))
    TypenameRefAdapter.obj(true).toJson(writer, customScalarAdapters, value.account)
  }
}
