/*
 * Converts ResetPreferredLanguageData to and from JSON, where its only field is an optional nested
 * object that NodeAdapter2 handles, wrapped for buffering and null values.
 */
package app.adapters

import app.ngp.NgpPlayerResetPreferredLanguage
import app.ngp.ResetPreferredLanguageData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed._u6e3u6cdu6ffu6dcu6f6
import unnamed.u6cbu6dfu6ceu6e7u6f1u6dbu6d2

object NullableObjectAdapter : Adapter<ResetPreferredLanguageData> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ResetPreferredLanguageData {
    var ngpPlayerResetPreferredLanguage: NgpPlayerResetPreferredLanguage? = null
    // The loop exits on the first result other than 0. If the listed name never appears, the field
    // stays null instead of failing.
    while (reader.selectName(RESPONSE_NAMES) == 0) {
      // obj(true) buffers the nested object so the wrapped adapter can rewind within it.
      // nullable() turns a JSON null into a Kotlin null without calling the inner adapter.
      ngpPlayerResetPreferredLanguage = ((`NodeAdapter2`).obj(true)).nullable().fromJson(reader, customScalarAdapters)
    }
    return ResetPreferredLanguageData(
      ngpPlayer_resetPreferredLanguage = ngpPlayerResetPreferredLanguage
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ResetPreferredLanguageData) {
    // The same wrapped adapter writes either the nested object or a JSON null when the property is
    // null.
    writer.name(_u6e3u6cdu6ffu6dcu6f6.`ۆۀۓ`(7759))
    ((`NodeAdapter2`).obj(true)).nullable().toJson(writer, customScalarAdapters, value.ngpPlayer_resetPreferredLanguage)
  }

  private val RESPONSE_NAMES: List<String> = listOf(u6cbu6dfu6ceu6e7u6f1u6dbu6d2.`ۅۋۻ_ێ۴ۑۘۉ`(7759))
}
