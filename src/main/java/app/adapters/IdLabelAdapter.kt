/*
 * Reads and writes GameTitleSummary JSON, which has a required integer game id and an optional
 * title. fromJson collects values by matching names against RESPONSE_NAMES and then builds the
 * result. toJson writes the id and then the title. Unlike title, gameId has no null-tolerant
 * adapter on either side.
 */
package app.adapters

import app.ngp.GameTitleSummary
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed._u6e3u6cdu6ffu6dcu6f6
import unnamed._u6e3u6cfu6f1u6cfu6e3u6d2u6d9u6e7u6e2_u6cau6f9u6dau6e1
import unnamed._u6f5u6f8u6c5u6e4u6d6u6dcu6e5u6ebu6f2u6d0
import unnamed.u6cbu6dfu6ceu6e7u6f1u6dbu6d2

object IdLabelAdapter : Adapter<GameTitleSummary> {
  private val RESPONSE_NAMES = listOf(
      u6cbu6dfu6ceu6e7u6f1u6dbu6d2.`ۅۋۻ_ێ۴ۑۘۉ`(4901),
      _u6f5u6f8u6c5u6e4u6d6u6dcu6e5u6ebu6f2u6d0.`یۄ۷۵۟ۓ_ے۪ۈۙ`(5894)
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GameTitleSummary {
    var gameId: Int? = null
    var title: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // IntAdapter is not wrapped in nullable(), so a JSON null here fails inside the library
        // rather than leaving gameId null.
        0 -> gameId = IntAdapter.fromJson(reader, customScalarAdapters)
        1 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // If the id name never appears, gameId is still null and the !! throws NullPointerException,
    // so an object carrying only the title cannot be parsed. The title, by contrast, may be
    // absent.
    return GameTitleSummary(
        gameId = gameId!!,
        title = title
    )
  }

  /**
   * Writes only pairs into an object the caller has opened. Because value.gameId is a non-null
   * Int, no null can be emitted for it.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GameTitleSummary) {
    writer.name(_u6e3u6cdu6ffu6dcu6f6.`_۱ۉ۹ۋۉۧے`(4901))
    IntAdapter.toJson(writer, customScalarAdapters, value.gameId)
    writer.name(_u6e3u6cfu6f1u6cfu6e3u6d2u6d9u6e7u6e2_u6cau6f9u6dau6e1.`ۆۀۓ`(5894))
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
  }
}
