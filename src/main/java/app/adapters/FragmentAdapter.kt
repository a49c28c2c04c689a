/*
 * Converts between a JSON object and MoreEntries2 in two passes. A first pass picks up the
 * type-name string. The reader is then rewound so ObjectListAdapter can read the same object again
 * for the leaderboard entries. Writing mirrors this: it emits one key with the type-name value,
 * then lets ObjectListAdapter write its own fields into the same object.
 */
package app.adapters

import app.model3.ObjectListAdapter
import app.ngp.MoreEntries2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed._u6f0_u6f7u6f9_u6c5u6c3u6e0u6db
import unnamed._u6f5u6cc_u6c4u6f2u6ebu6eau6ceu6d8u6f3

public object FragmentAdapter : Adapter<MoreEntries2> {
  private val NAMES: List<String> = listOf(_u6f0_u6f7u6f9_u6c5u6c3u6e0u6db.`_۱ۉ۹ۋۉۧے`(5597))

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MoreEntries2 {
    var typename: String? = null

    // The loop ends at the first selectName result other than 0, which includes reaching the end
    // of the object.
    while (true) {
      when (reader.selectName(NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A missing type name fails here with IllegalStateException before the second pass, so
    // ObjectListAdapter never reads an object without it.
    val typename_ = checkNotNull(typename) {
      "__typename was not found"
    }

    // Read the same object again for the fragment fields
    reader.rewind()

    val leaderboardEntries = ObjectListAdapter.fromJson(reader, customScalarAdapters)
    return MoreEntries2(
      typename_,
      leaderboardEntries
    )
  }

  public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: MoreEntries2) {
    writer.name(_u6f5u6cc_u6c4u6f2u6ebu6eau6ceu6d8u6f3.`یۄ۷۵۟ۓ_ے۪ۈۙ`(5597))
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    ObjectListAdapter.toJson(writer, customScalarAdapters, value.leaderboardEntries)
  }
}
