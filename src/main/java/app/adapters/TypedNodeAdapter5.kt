/*
 * Reads an object in two passes, first only its typename and then, after rewinding, the whole
 * object again through ListAdapter2, and combines both results into NgpCurrentPlayer2. toJson
 * mirrors this by writing the typename and letting ListAdapter2 add its fields to the same object.
 */
package app.adapters

import app.ngp.NgpCurrentPlayer2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed.StringPoolEpsilon
import unnamed.StringPoolIota

object TypedNodeAdapter5: Adapter<NgpCurrentPlayer2> {
   override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
   ): NgpCurrentPlayer2 {
      var typename: String? = null
      loop@ while (true) {
         when (reader.selectName(RESPONSE_NAMES)) {
            0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
            else -> break@loop
         }
      }
      // Fails with IllegalStateException when the object lacks the name, so NgpCurrentPlayer2
      // never receives a null typename.
      check(typename != null) {
         "__typename was not found"
      }
      // Read the same object again for the nested fields
      reader.rewind()
      val currentPlayer = ListAdapter2.fromJson(reader, customScalarAdapters)
      return NgpCurrentPlayer2(typename, currentPlayer)
   }

   override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: NgpCurrentPlayer2,
   ) {
      writer.name(StringPoolIota.fetch(5597))
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No name is written before this call, so ListAdapter2 writes its fields directly into the
      // current object next to the typename.
      ListAdapter2.toJson(writer, customScalarAdapters, value.onNGPCurrentPlayer)
   }

   private val RESPONSE_NAMES = listOf(StringPoolEpsilon.lookup(5597))
}
