/*
 * Decodes NgpLeaderboard2, whose type name decides whether an inline fragment is parsed. fromJson
 * reads the type name first and rewinds. It then hands the whole object to TextNodeAdapter only
 * when the name matches the possible types. toJson writes the type name, and writes the fragment's
 * fields only when a fragment is present.
 */
package app.adapters

import app.ngp.NgpLeaderboard2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.possibleTypes
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed._u6d7_u6fb
import unnamed._u6d8u6c8u6f8u6d3u6e8u6f0u6dbu6e4

object TypedOptionalAdapter : Adapter<NgpLeaderboard2> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpLeaderboard2 {
    var __typename: String? = null
    while (reader.selectName(RESPONSE_NAMES) == 0) {
      __typename = StringAdapter.fromJson(reader, customScalarAdapters)
    }
    check(__typename != null) {
      "__typename was not found"
    }
    reader.rewind()
    // evaluate checks the type name just read against the listed possible types, using the
    // operation's variables. When it does not match, onNGPLeaderboard is null and no fragment is
    // read.
    val onNGPLeaderboard = if ((possibleTypes(_u6d8u6c8u6f8u6d3u6e8u6f0u6dbu6e4.`_ۡ۳ێ_ېۂ۴`(7287))).evaluate(customScalarAdapters.variables(), __typename)) {
      TextNodeAdapter.fromJson(reader, customScalarAdapters)
    } else {
      null
    }
    return NgpLeaderboard2(
      __typename = __typename,
      onNGPLeaderboard = onNGPLeaderboard
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NgpLeaderboard2) {
    writer.name(_u6d7_u6fb.`_۱ۉ۹ۋۉۧے`(5597))
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // A null fragment adds nothing after the type name.
    value.onNGPLeaderboard?.let {
      TextNodeAdapter.toJson(writer, customScalarAdapters, it)
    }
  }

  private val RESPONSE_NAMES: List<String> = listOf(_u6d8u6c8u6f8u6d3u6e8u6f0u6dbu6e4.`ۅۋۻ_ێ۴ۑۘۉ`(5597))
}
