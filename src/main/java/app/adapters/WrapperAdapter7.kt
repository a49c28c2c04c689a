/*
 * Converts a more-entries object between JSON and MoreEntries3. fromJson requires the type name,
 * rewinds, and has ObjectListAdapter read the same object into leaderboardEntries. toJson writes
 * the type name and then the entries into the caller's open object.
 */
package app.adapters

import app.model3.ObjectListAdapter
import app.ngp.MoreEntries3
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed._u6f3_u6d2u6d8u6ccu6c4u6d1u6ccu6dcu6e7u6e2u6eau6f9u6edu6e1
import unnamed.u6cbu6dfu6ceu6e7u6f1u6dbu6d2

internal object WrapperAdapter7 : Adapter<MoreEntries3> {
  @Suppress("DEPRECATION")
  private val RESPONSE_NAMES =
      listOf(_u6f3_u6d2u6d8u6ccu6c4u6d1u6ccu6dcu6e7u6e2u6eau6f9u6edu6e1.`یۄ۷۵۟ۓ_ے۪ۈۙ`(5597))

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MoreEntries3 {
    var __typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    val __typename_ = __typename
    if (__typename_ == null) {
      // A missing type name stops the parse even though the entries read afterwards do not depend
      // on it.
      throw IllegalStateException("__typename was not found")
    }

    reader.rewind()
    // Unlike the fragment adapters, this read is unconditional, so the entries are parsed for
    // every type name.
    val moreEntries = ObjectListAdapter.fromJson(reader, customScalarAdapters)

    return MoreEntries3(
      __typename = __typename_,
      leaderboardEntries = moreEntries
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MoreEntries3
  ) {
    writer.name(u6cbu6dfu6ceu6e7u6f1u6dbu6d2.`_۱ۉ۹ۋۉۧے`(5597))
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    ObjectListAdapter.writeValue(writer, customScalarAdapters, value.leaderboardEntries)
  }

  const val SIZE: Int = 8
}
