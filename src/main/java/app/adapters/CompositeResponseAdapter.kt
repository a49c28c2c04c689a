/*
 * Converts between JSON and ProfileSwitchSuccess. fromJson walks the current object's fields once
 * and hands each recognised field to its nested adapter. toJson writes the same three fields in a
 * fixed order through those adapters. FIELD_NAMES sets the index that each name maps to, so its
 * order must match the branches of the when in fromJson.
 */
package app.adapters

import app.ngp.AccessToken
import app.ngp.NgpAuthenticatedUser
import app.ngp.NgpProfile
import app.ngp.ProfileSwitchSuccess
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import unnamed._u6f0u6e8u6f2u6f5u6e6u6d5u6f2u6cbu6eeu6fau6d0u6e1u6f9
import unnamed._u6f5u6cc_u6c4u6f2u6ebu6eau6ceu6d8u6f3
import unnamed.u6c9u6cbu6f4u6edu6fbu6d7u6e3u6e3u6d8
import unnamed.u6cbu6dfu6ceu6e7u6f1u6dbu6d2
import unnamed.u6eeu6f9u6fcu6c4u6c9u6c0u6eeu6d8_
import unnamed.u6ffu6eeu6dfu6cfu6e8u6f3u6fau6c6_u6cau6f1u6f7

object CompositeResponseAdapter : Adapter<ProfileSwitchSuccess> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileSwitchSuccess {
    var accessToken: AccessToken? = null
    var ngpAuthenticatedUser: NgpAuthenticatedUser? = null
    var ngpProfile: NgpProfile? = null
    while (true) {
      // selectName gives the position in FIELD_NAMES of the next listed name, skipping unlisted
      // fields. It returns -1 once no listed name is left, which ends the loop, so the fields may
      // arrive in any order.
      when (reader.selectName(FIELD_NAMES)) {
        0 -> accessToken = StringHolderAdapter.obj().fromJson(reader, customScalarAdapters)
        1 -> ngpProfile = NameOnlyAdapter.obj().fromJson(reader, customScalarAdapters)
        // Only this field may be missing or JSON null: obj() reads the nested object and
        // nullable() turns a null value into Kotlin null.
        2 -> ngpAuthenticatedUser = NameValueAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Throws NullPointerException if either of the first two fields never appeared. If a field is
    // repeated, its last value is kept.
    return ProfileSwitchSuccess(accessToken!!, ngpProfile!!, ngpAuthenticatedUser)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileSwitchSuccess) {
    writer.name(u6c9u6cbu6f4u6edu6fbu6d7u6e3u6e3u6d8.`_ۡ۳ێ_ېۂ۴`(6008))
    StringHolderAdapter.obj().toJson(writer, customScalarAdapters, value.accessToken)
    writer.name(_u6f0u6e8u6f2u6f5u6e6u6d5u6f2u6cbu6eeu6fau6d0u6e1u6f9.`یۄ۷۵۟ۓ_ے۪ۈۙ`(6009))
    NameOnlyAdapter.obj().toJson(writer, customScalarAdapters, value.ngpProfile)
    writer.name(u6eeu6f9u6fcu6c4u6c9u6c0u6eeu6d8_.`_ۡ۳ێ_ېۂ۴`(7532))
    NameValueAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.ngpAuthenticatedUser)
  }

  private val FIELD_NAMES: List<String> = listOf(
    u6ffu6eeu6dfu6cfu6e8u6f3u6fau6c6_u6cau6f1u6f7.`ہۡ۱ۨۥ`(6008),
    _u6f5u6cc_u6c4u6f2u6ebu6eau6ceu6d8u6f3.`_۱ۉ۹ۋۉۧے`(6009),
    u6cbu6dfu6ceu6e7u6f1u6dbu6d2.`_ۡ۳ێ_ېۂ۴`(7532)
  )
}
