/*
 * Converts RecurringState2 to and from JSON. It reads the required __typename first, then hands
 * the same object, from its start, to AnyPairAdapter for the entries. There is no type condition
 * here, so AnyPairAdapter runs in both directions for every value, after the type name.
 */
package app.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.model3.AnyPairAdapter
import app.ngp.RecurringState2
import unnamed.StringPoolAlpha
import unnamed.StringTable1

object TypenameObjectAdapter : Adapter<RecurringState2> {
   private val RESPONSE_NAMES = listOf(StringTable1.decodeChunk1(5597))

   override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RecurringState2 {
      var typename: String? = null
      while (true) {
         when (reader.selectName(RESPONSE_NAMES)) {
            0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
         }
      }
      // Without __typename, check throws IllegalStateException and no RecurringState2 is built.
      check(typename != null) {
         "__typename was not found"
      }

      // The fragment reads its fields from the same object, so start over
      reader.rewind()
      return RecurringState2(
         __typename = typename,
         recurringStateEntries = AnyPairAdapter.fromJson(reader, customScalarAdapters)
      )
   }

   override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RecurringState2) {
      // The type name is written before the entries, the same order in which fromJson reads them.
      writer.name(StringPoolAlpha.decodeChunk5(5597))
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      AnyPairAdapter.toJson(writer, customScalarAdapters, value.recurringStateEntries)
   }
}
