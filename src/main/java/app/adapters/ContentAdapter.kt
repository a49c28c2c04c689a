/*
 * Converts between JSON and App objects through the Apollo Adapter interface. fromJson walks the
 * current object's names, matches each against RESPONSE_NAMES by position, and builds an App from
 * whatever was found. toJson writes the two fields back as name/value pairs in a fixed order, type
 * then title. The index order of RESPONSE_NAMES must stay in step with the when branches in
 * fromJson.
 */
package app.adapters

import app.graphql.schema.AppType
import app.ngp.App
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.adapters2.TextWrapperAdapter
import unnamed._u6dcu6c2u6e2u6c9u6d7u6c2u6c6u6f3u6c4u6e6
import unnamed._u6f5u6cc_u6c4u6f2u6ebu6eau6ceu6d8u6f3
import unnamed.u6cdu6fau6eau6c3u6f6u6f5u6c6_u6f7u6da
import unnamed.u6ffu6eeu6dfu6cfu6e8u6f3u6fau6c6_u6cau6f1u6f7

object ContentAdapter : Adapter<App> {
  /**
   * Position matters here: index 0 feeds type and index 1 feeds title, so reordering this list
   * swaps which adapter reads which value.
   */
  private val RESPONSE_NAMES = listOf(
      u6cdu6fau6eau6c3u6f6u6f5u6c6_u6f7u6da.`ۅۋۻ_ێ۴ۑۘۉ`(1028),
      u6ffu6eeu6dfu6cfu6e8u6f3u6fau6c6_u6cau6f1u6f7.`_ۡ۳ێ_ېۂ۴`(5894)
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): App {
    var type: AppType? = null
    var title: String? = null

    while (true) {
      // The loop ends on the first index that no branch handles. A name seen twice keeps its later
      // value, and a missing name leaves its variable null, which App accepts for both fields.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> type = TextWrapperAdapter.nullable().fromJson(reader, customScalarAdapters)
        1 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return App(
        type = type,
        title = title
    )
  }

  /**
   * Emits only names and values, with no beginObject call, so the caller must already have an
   * object open.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: App) {
    writer.name(_u6dcu6c2u6e2u6c9u6d7u6c2u6c6u6f3u6c4u6e6.`_ۡ۳ێ_ېۂ۴`(1028))
    TextWrapperAdapter.nullable().toJson(writer, customScalarAdapters, value.type)
    writer.name(_u6f5u6cc_u6c4u6f2u6ebu6eau6ceu6d8u6f3.`ۅۋۻ_ێ۴ۑۘۉ`(5894))
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
  }
}
