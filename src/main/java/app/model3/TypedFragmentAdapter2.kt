/*
 * Reads a PinotNode by first scanning for its __typename and then reading the same object again
 * through SectionFragmentsAdapter, so both values come from one JSON object. toJson writes the
 * type name and then the fragment fields into that same object.
 */
package app.model3

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed.u6cdu6fau6eau6c3u6f6u6f5u6c6_u6f7u6da
import unnamed.u6ffu6cfu6e2

object TypedFragmentAdapter2 : Adapter<PinotNode> {
  private val RESPONSE_NAMES: List<String> = listOf(
      u6ffu6cfu6e2.`_۱ۉ۹ۋۉۧے`(5597),
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PinotNode {
    var typename: String? = null

    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    // A missing __typename fails here with IllegalStateException before any fragment reading
    // starts.
    checkNotNull(typename) {
      "__typename was not found"
    }

    // Rewinding returns to the start of the current object, so the fragment adapter sees every
    // key, including those passed over by the first loop.
    reader.rewind()
    val _fragment = SectionFragmentsAdapter.fromJson(reader, customScalarAdapters)

    return PinotNode(
        __typename = typename,
        pinotUIEntity = _fragment,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: PinotNode,
  ) {
    writer.name(u6cdu6fau6eau6c3u6f6u6f5u6c6_u6f7u6da.`ۅۋۻ_ێ۴ۑۘۉ`(5597))
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    SectionFragmentsAdapter.toJson(writer, customScalarAdapters, value.pinotUIEntity)
  }
}
