/*
 * Maps a JSON object with one nullable string field to RejectInvitationSuccess and back, reading
 * the field by its index in RESPONSE_NAMES and writing it under a single name.
 */
package app.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.ngp.RejectInvitationSuccess
import unnamed.StringTable8
import unnamed.StringTable9

object SingleNullableStringAdapter : Adapter<RejectInvitationSuccess> {
   private val RESPONSE_NAMES = listOf(StringTable8.decodeChunk2(7397))

   override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RejectInvitationSuccess {
      var senderId: String? = null
      // The loop runs until selectName returns anything other than 0, such as at the end of the
      // object; if the field repeats, the later value overwrites the earlier one.
      while (true) {
         when (reader.selectName(RESPONSE_NAMES)) {
            0 -> senderId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
         }
      }
      return RejectInvitationSuccess(
         senderId = senderId
      )
   }

   override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RejectInvitationSuccess) {
      writer.name(StringTable9.decodeChunk1(7397))
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.senderId)
   }
}
