/*
 * Maps ProfileSwitchData to and from JSON through its one nullable field, ngpProfileSwitch, which
 * is handed to VariantFragmentsAdapter inside a buffered object wrapper. The read loop stops at
 * the first selectName result other than 0. The constructor call that follows receives whatever
 * was read, or null.
 */
package app.adapters

import app.ngp.NgpProfileSwitch
import app.ngp.ProfileSwitchData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import unnamed.StringPoolAlpha
import unnamed.StringPoolEpsilon

public object ProfileSwitchDataAdapter : Adapter<ProfileSwitchData> {
  private val selectionNames: List<String> = listOf(StringPoolAlpha.resolveName(9407))

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ProfileSwitchData {
    var ngpProfileSwitch: NgpProfileSwitch? = null
    while (true) {
      when (reader.selectName(selectionNames)) {
        0 -> ngpProfileSwitch =
            VariantFragmentsAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return ProfileSwitchData(
      ngpProfileSwitch = ngpProfileSwitch,
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ProfileSwitchData,
  ) {
    // Writes only a name and its value, without opening or closing a surrounding object itself.
    writer.name(StringPoolEpsilon.resolveName(9407))
    VariantFragmentsAdapter.obj(true).nullable().toJson(writer, customScalarAdapters,
        value.ngpProfileSwitch)
  }
}
