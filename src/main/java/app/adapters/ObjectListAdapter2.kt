/*
 * Converts NgpPlayersData2 to and from a JSON object with one field. fromJson scans the object's
 * names for that field and reads a possibly null list of SearchResultEntry elements, and toJson
 * writes the field back through the same composed adapter.
 */
package app.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import app.ngp.NgpPlayersData2
import app.ngp.SearchResultEntry
import unnamed.StringCatalogKappa
import unnamed.StringPoolGamma

object ObjectListAdapter2 : Adapter<NgpPlayersData2> {
   private val RESPONSE_NAMES = listOf(StringCatalogKappa.decodeChunk4(7423))

   override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpPlayersData2 {
      // If the field never appears, ngpPlayers stays null, so a missing field and an explicit JSON
      // null both give a null list.
      var ngpPlayers: List<SearchResultEntry>? = null
      while (true) {
         when (reader.selectName(RESPONSE_NAMES)) {
            // obj(true) buffers each element, so SearchResultAdapter can rewind inside that
            // element.
            0 -> ngpPlayers = SearchResultAdapter.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
            else -> break
         }
      }
      return NgpPlayersData2(
         ngpPlayers = ngpPlayers
      )
   }

   override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NgpPlayersData2) {
      writer.name(StringPoolGamma.decodeChunk1(7423))
      SearchResultAdapter.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.ngpPlayers)
   }
}
