/*
 * Converts an OnGame to and from JSON. fromJson collects each recognised key into a local and
 * builds OnGame after the loop, while toJson writes the same five fields in a fixed order.
 * detailsPageType is carried as a raw string on both sides and wrapped or unwrapped by
 * IntScalarHolder, and each tag element is delegated to TagAdapter.
 */
package app.model3

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import app.adapters.StringFieldReader
import app.graphql.schema.IntScalarHolder
import unnamed._u6d8u6f1u6e4u6f0u6f2u6dcu6cau6c5u6d2u6f0u6d5u6f4u6cau6c7
import unnamed._u6dau6d9u6c5u6c6u6d9u6c4_u6f8u6f0
import unnamed._u6e3u6cdu6ffu6dcu6f6
import unnamed._u6e3u6cfu6f1u6cfu6e3u6d2u6d9u6e7u6e2_u6cau6f9u6dau6e1
import unnamed._u6edu6fbu6edu6c0u6d5u6d8u6c3u6ccu6f8u6c0u6d8u6dcu6cf
import unnamed._u6f0_u6f7u6f9_u6c5u6c3u6e0u6db
import unnamed._u6f5u6cc_u6c4u6f2u6ebu6eau6ceu6d8u6f3
import unnamed.u6cbu6dfu6ceu6e7u6f1u6dbu6d2
import unnamed.u6cdu6fau6eau6c3u6f6u6f5u6c6_u6f7u6da
import unnamed.u6efu6f3u6f8u6e3u6f5u6c5u6dcu6ebu6ffu6d9u6dbu6f1u6e7u6c6

object ItemAdapter2 : Adapter<OnGame> {
  /**
   * The position of each entry is the index that selectName returns and that the when branches in
   * fromJson match, so reordering or inserting entries shifts every branch after it.
   */
  private val RESPONSE_NAMES: List<String> = listOf(
      u6efu6f3u6f8u6e3u6f5u6c5u6dcu6ebu6ffu6d9u6dbu6f1u6e7u6c6.`_۱ۉ۹ۋۉۧے`(4901),
      u6cdu6fau6eau6c3u6f6u6f5u6c6_u6f7u6da.`ۆۀۓ`(11857),
      _u6e3u6cfu6f1u6cfu6e3u6d2u6d9u6e7u6e2_u6cau6f9u6dau6e1.`یۄ۷۵۟ۓ_ے۪ۈۙ`(5697),
      _u6edu6fbu6edu6c0u6d5u6d8u6c3u6ccu6f8u6c0u6d8u6dcu6cf.`ہۡ۱ۨۥ`(5894),
      _u6e3u6cdu6ffu6dcu6f6.`ہۡ۱ۨۥ`(11433),
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnGame {
    // Labels handed to the raw value reader together with the objects they describe
    val readerLabel = _u6d8u6f1u6e4u6f0u6f2u6dcu6cau6c5u6d2u6f0u6d5u6f4u6cau6c7.`ہۡ۱ۨۥ`(2127)
    val adaptersLabel = _u6f0_u6f7u6f9_u6c5u6c3u6e0u6db.`ۅۋۻ_ێ۴ۑۘۉ`(5609)
    // Every field starts as null, so a key absent from the input stays null; a key that appears
    // twice keeps its later value.
    var gameId: Int? = null
    var detailsPageType: IntScalarHolder? = null
    var title: String? = null
    var unifiedEntityId: String? = null
    var tags: List<GameTag?>? = null

    loop@ while (true) {
      // selectName yields the index of the next key found in RESPONSE_NAMES, and any other result
      // ends the loop.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> gameId = IntAdapter.fromJson(reader, customScalarAdapters)
        // The scalar is read as a raw string, not an Int, and only then wrapped; toJson mirrors
        // this by writing rawValue unchanged.
        1 -> detailsPageType = IntScalarHolder.fromRawValue(StringFieldReader.readString(reader, readerLabel, customScalarAdapters, adaptersLabel))
        2 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        3 -> unifiedEntityId = StringAdapter.fromJson(reader, customScalarAdapters)
        // The adapter chain reads inside out: each element is a JSON object decoded by TagAdapter,
        // an element may be null, and the whole array may be null.
        4 -> tags = TagAdapter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    // gameId, detailsPageType and unifiedEntityId are required, and a missing key makes !! throw
    // NullPointerException. title and tags may stay null.
    return OnGame(
        gameId = gameId!!,
        detailsPageType = detailsPageType!!,
        title = title,
        unifiedEntityId = unifiedEntityId!!,
        tags = tags,
    )
  }

  /**
   * Writes names and values only, so the caller opens and closes the surrounding object.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: OnGame,
  ) {
    writer.name(_u6e3u6cfu6f1u6cfu6e3u6d2u6d9u6e7u6e2_u6cau6f9u6dau6e1.`ۆۀۓ`(4901))
    IntAdapter.toJson(writer, customScalarAdapters, value.gameId)
    writer.name(_u6dau6d9u6c5u6c6u6d9u6c4_u6f8u6f0.`_۱ۉ۹ۋۉۧے`(11857))
    writer.value(value.detailsPageType.rawValue)
    writer.name(u6cbu6dfu6ceu6e7u6f1u6dbu6d2.`_ۡ۳ێ_ېۂ۴`(5697))
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
    writer.name(_u6f5u6cc_u6c4u6f2u6ebu6eau6ceu6d8u6f3.`_۱ۉ۹ۋۉۧے`(5894))
    StringAdapter.toJson(writer, customScalarAdapters, value.unifiedEntityId)
    writer.name(_u6d8u6f1u6e4u6f0u6f2u6dcu6cau6c5u6d2u6f0u6d5u6f4u6cau6c7.`_۱ۉ۹ۋۉۧے`(11433))
    // A null tags value is written as JSON null rather than omitted, so the key is always present.
    TagAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.tags)
  }
}
