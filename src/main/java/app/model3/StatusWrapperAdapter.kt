package app.model3

import app.adapters.StringFieldReader
import app.graphql.schema.FriendshipStatus
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed.StringTable1

/**
 * Maps a one-field object to Friendship: the status enum is read from its raw string, and an
 * unknown value becomes UNKNOWN__.
 */
object StatusWrapperAdapter : Adapter<Friendship> {
  private val RESPONSE_NAMES: List<String> = listOf(StringTable1.decodeChunk1(2390))

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Friendship {
    var status: FriendshipStatus? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> status = FriendshipStatus.safeValueOf(
          StringFieldReader.readString(reader, StringTable1.decodeChunk1(2127), customScalarAdapters,
              StringTable1.decodeChunk1(5609))
        )
        else -> break
      }
    }
    // The status is required: a missing field throws NullPointerException here.
    return Friendship(status!!)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Friendship) {
    writer.name(StringTable1.decodeChunk1(2390))
    writer.value(value.status.rawValue)
  }
}
