/*
 * Converts MoreEntries in the same two-pass way: the type-name string is pulled out first, and
 * ObjectListAdapter then reparses the whole object for leaderboardEntries. On output, both write
 * into one object.
 */
package app.adapters

import app.model3.ObjectListAdapter
import app.ngp.MoreEntries
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed.StringPoolGamma
import unnamed.StringTable7

public object TypenameFragmentAdapter3: Adapter<MoreEntries> {
  private val RESPONSE_NAMES: List<String> = listOf(StringPoolGamma.resolveString(5597))

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MoreEntries {
    var typename: String? = null
    while (reader.selectName(RESPONSE_NAMES) == 0) {
      typename = StringAdapter.fromJson(reader, customScalarAdapters)
    }

    // Without the type name, IllegalStateException is thrown before ObjectListAdapter runs.
    check(typename != null) {
      "__typename was not found"
    }

    // The first pass has already moved past the start of the object, so the reader must go back
    // before ObjectListAdapter can read it, and the reader must support rewinding.
    reader.rewind()
    val leaderboardEntries = ObjectListAdapter.fromJson(reader, customScalarAdapters)
    return MoreEntries(
      __typename = typename,
      leaderboardEntries = leaderboardEntries
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: MoreEntries,
  ) {
    writer.name(StringTable7.decodeChunk3(5597))
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    ObjectListAdapter.writeValue(writer, customScalarAdapters, value.leaderboardEntries)
  }
}
