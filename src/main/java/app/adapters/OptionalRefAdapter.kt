/*
 * Reads and writes LogoutData, which holds a single optional NgpLogout object. Both directions
 * hand the nested value to TypenameTwoFragmentAdapter through obj(true).nullable(), so this
 * adapter itself handles only the outer name.
 */
package app.adapters

import app.ngp.LogoutData
import app.ngp.NgpLogout
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed._u6d7u6cdu6fcu6e0u6cau6f8u6c1u6c7u6dc
import unnamed.u6eeu6f9u6fcu6c4u6c9u6c0u6eeu6d8_

object OptionalRefAdapter : Adapter<LogoutData> {
  private val RESPONSE_NAMES = listOf(_u6d7u6cdu6fcu6e0u6cau6f8u6c1u6c7u6dc.`ہۡ۱ۨۥ`(7372))

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LogoutData {
    var ngpLogout: NgpLogout? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // With one name in the list, index 0 is the only handled result and any other result ends
        // the loop. If the name never appears, ngpLogout stays null.
        0 -> ngpLogout = TypenameTwoFragmentAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return LogoutData(
        ngpLogout = ngpLogout
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LogoutData) {
    writer.name(u6eeu6f9u6fcu6c4u6c9u6c0u6eeu6d8_.`ۅۋۻ_ێ۴ۑۘۉ`(7372))
    // nullable() writes a null ngpLogout as JSON null. Otherwise obj wraps the nested adapter's
    // pairs in their own object.
    TypenameTwoFragmentAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.ngpLogout)
  }
}
