/*
 * Converts a JSON object with two nullable integer fields and one nullable string field into a
 * UserLoginId and back, reading through the Apollo JsonReader and writing through JsonWriter. Both
 * directions use the same three numeric lookup keys in the same order.
 */
package app.adapters

import app.ngp.UserLoginId
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed.StringCatalogEta
import unnamed.StringCatalogMu
import unnamed.StringPoolDelta
import unnamed.StringPoolZeta
import unnamed.StringTable8

object IntRangeAdapter: Adapter<UserLoginId> {
   override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
   ): UserLoginId {
      // Each value stays null when its key is absent, so a missing field and an explicit JSON null
      // give the same result.
      var minLength: Int? = null
      var maxLength: Int? = null
      var validationPattern: String? = null
      while (true) {
         // selectName returns the position of the next known name in RESPONSE_NAMES, for example 1
         // for the second entry, and -1 once the object has no more fields, which ends the loop.
         when (reader.selectName(RESPONSE_NAMES)) {
            0 -> minLength = NullableIntAdapter.fromJson(reader, customScalarAdapters)
            1 -> maxLength = NullableIntAdapter.fromJson(reader, customScalarAdapters)
            2 -> validationPattern = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
         }
      }
      return UserLoginId(
         minLength = minLength,
         maxLength = maxLength,
         validationPattern = validationPattern,
      )
   }

   override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UserLoginId,
   ) {
      writer.name(StringCatalogMu.lookup(8594))
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.minLength)
      writer.name(StringTable8.read(8595))
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.maxLength)
      writer.name(StringPoolZeta.fetch(8598))
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.validationPattern)
   }

   private val RESPONSE_NAMES = listOf(
      StringPoolDelta.read(8594),
      StringCatalogEta.text(8595),
      StringPoolDelta.read(8598),
   )
}
