/*
 * Converts NgpCurrentPlatformGame to and from a JSON object with three nullable fields: a release
 * status, a sunset object and a game summary. fromJson fills one local for each index that
 * selectName returns and builds the result once the loop ends. toJson writes the three names in a
 * fixed order, each followed by its value through the matching adapter.
 */
package app.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import app.adapters2.StringValueAdapter
import app.graphql.schema.NgpReleaseStatus
import app.ngp.GameTitleSummary
import app.ngp.NgpCurrentPlatformGame
import app.ngp.NgpGameSunset
import unnamed.StringCatalogDelta
import unnamed.StringCatalogEpsilon
import unnamed.StringCatalogZeta
import unnamed.StringPoolKappa
import unnamed.StringTable12

object ThreeFieldAdapter : Adapter<NgpCurrentPlatformGame> {
   /**
    * The order of these names sets the indices 0, 1 and 2 matched in fromJson, so reordering them
    * means reordering the when branches too.
    */
   private val RESPONSE_NAMES = listOf(StringCatalogZeta.decodeChunk2(7391), StringTable12.decodeChunk3(7392), StringCatalogZeta.decodeChunk1(7393))

   override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpCurrentPlatformGame {
      var releaseStatus: NgpReleaseStatus? = null
      var gameSunset: NgpGameSunset? = null
      var game: GameTitleSummary? = null
      // Fields may arrive in any order, and any field that is absent stays null in the result.
      while (true) {
         when (reader.selectName(RESPONSE_NAMES)) {
            0 -> releaseStatus = StringValueAdapter.nullable().fromJson(reader, customScalarAdapters)
            1 -> gameSunset = AnyAndBooleanAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
            2 -> game = IdLabelAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
            else -> break
         }
      }
      return NgpCurrentPlatformGame(
         ngpReleaseStatus = releaseStatus,
         ngpGameSunset = gameSunset,
         game = game
      )
   }

   override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NgpCurrentPlatformGame) {
      // A null field is still written, as a JSON null, because each value adapter is wrapped in
      // nullable().
      writer.name(StringCatalogEpsilon.decodeChunk2(7391))
      StringValueAdapter.nullable().toJson(writer, customScalarAdapters, value.ngpReleaseStatus)
      writer.name(StringCatalogDelta.resolveKey(7392))
      AnyAndBooleanAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.ngpGameSunset)
      writer.name(StringPoolKappa.decodeChunk1(7393))
      IdLabelAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.game)
   }
}
