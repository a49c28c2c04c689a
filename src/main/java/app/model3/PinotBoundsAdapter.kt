/*
 * Maps an NgpStatSubmitSuccess, made of one string and two integers, to and from JSON, with each
 * field name produced by a decode call. Reading collects the three values in whatever order they
 * arrive, then builds the object. Writing emits them in a fixed order, each as a name followed by
 * its value.
 */
package app.model3

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import unnamed.StringCatalogGamma
import unnamed.StringPoolBeta
import unnamed.StringPoolEpsilon
import unnamed.StringPoolKappa
import unnamed.StringPoolZeta

public object PinotBoundsAdapter : Adapter<NgpStatSubmitSuccess> {

  /**
   * List order matters: selectName returns the matching index, so index 0 feeds
   * statDefinitionName, 1 feeds statValue and 2 feeds aggregatedStatValue.
   */
  private val RESPONSE_NAMES: List<String> = listOf(StringCatalogGamma.decodeChunk1(9872), StringPoolKappa.resolveString(10186), StringPoolBeta.decodeChunk5(10192))

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpStatSubmitSuccess {
    var statDefinitionName: String? = null
    var statValue: Int? = null
    var aggregatedStatValue: Int? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> statDefinitionName = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> statValue = IntAdapter.fromJson(reader, customScalarAdapters)
        2 -> aggregatedStatValue = IntAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // All three fields are required. If any is absent, its !! throws NullPointerException, so a
    // payload with only statDefinitionName and statValue fails here rather than defaulting to
    // zero.
    return NgpStatSubmitSuccess(
        statDefinitionName = statDefinitionName!!,
        statValue = statValue!!,
        aggregatedStatValue = aggregatedStatValue!!,
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NgpStatSubmitSuccess) {
    writer.name(StringPoolZeta.decodeChunk5(9872))
    StringAdapter.toJson(writer, customScalarAdapters, value.statDefinitionName)
    writer.name(StringPoolEpsilon.decodeChunk4(10186))
    IntAdapter.toJson(writer, customScalarAdapters, value.statValue)
    writer.name(StringPoolBeta.decodeChunk4(10192))
    IntAdapter.toJson(writer, customScalarAdapters, value.aggregatedStatValue)
  }
}
