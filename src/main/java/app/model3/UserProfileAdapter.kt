/*
 * Converts a Sections page between JSON and objects: a count, an optional list of edges, and page
 * info, each matched by its position in RESPONSE_NAMES. Every edge and the page info are read as
 * full nested JSON objects through obj(). The edge array may be null.
 */
package app.model3

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import unnamed.StringCatalogAlpha
import unnamed.StringCatalogLambda
import unnamed.StringCatalogMu
import unnamed.StringPoolBeta
import unnamed.StringPoolTheta

object UserProfileAdapter : Adapter<Sections> {
  /**
   * The index order here fixes the when branches below: 0 is the count, 1 the edges and 2 the page
   * info.
   */
  private val RESPONSE_NAMES = listOf(StringCatalogMu.resolveKey(10836), StringPoolTheta.resolveString(10017), StringCatalogAlpha.lookupKey(9963))

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Sections {
    var totalCount: Int? = null
    var edges: List<Edge>? = null
    var pageInfo: Badge? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> totalCount = IntAdapter.fromJson(reader, customScalarAdapters)
        1 -> edges = PinotContainerAdapter.obj().list().nullable()
            .fromJson(reader, customScalarAdapters)
        2 -> pageInfo = BooleanStringAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // If the object lacks the first or third name, the matching !! throws NullPointerException. If
    // only those two are present, say with a count of 3, Sections(3, null, pageInfo) is built. A
    // repeated name keeps its last value.
    return Sections(
      totalCount = totalCount!!,
      edges = edges,
      pageInfo = pageInfo!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Sections) {
    writer.name(StringCatalogAlpha.resolveKey(10836))
    IntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
    writer.name(StringPoolBeta.resolveString(10017))
    PinotContainerAdapter.obj().list().nullable().toJson(writer, customScalarAdapters, value.edges)
    writer.name(StringCatalogLambda.resolveKey(9963))
    BooleanStringAdapter.obj().toJson(writer, customScalarAdapters, value.pageInfo)
  }
}
