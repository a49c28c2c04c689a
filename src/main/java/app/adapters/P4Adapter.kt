/*
 * Converts a friendship recommendation made of an enum reason and a player between JSON and
 * FriendshipRecommendation. The reason is read as a raw string through StringFieldReader and
 * mapped with RecommendationReason.fromRawValue, and the player goes to ComposedObjectAdapter.
 * Both fields are required when reading, and toJson writes the reason first, then the player.
 */
package app.adapters

import app.graphql.schema.RecommendationReason
import app.ngp.FriendshipRecommendation
import app.ngp.Player2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import unnamed.StringCatalogLambda
import unnamed.StringCatalogTheta
import unnamed.StringPoolAlpha
import unnamed.StringPoolGamma
import unnamed.StringTable2
import unnamed.StringTable8

object P4Adapter: Adapter<FriendshipRecommendation> {
  private val responseNames = listOf(
      StringCatalogTheta.fetchString(6571),
      StringPoolGamma.textAt(5754),
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FriendshipRecommendation {
    // These two values are only passed to StringFieldReader.readString, as the names it reports
    // when its reader or adapters argument is null.
    val readerKey = StringTable2.resolveKey(2127)
    val adaptersKey = StringCatalogLambda.decodeString(5609)
    var recommendationReason: RecommendationReason? = null
    var player: Player2? = null

    while (true) {
      val __name = reader.selectName(responseNames)
      when (__name) {
        0 -> recommendationReason = StringFieldReader.readString(reader, readerKey, customScalarAdapters, adaptersKey).let { RecommendationReason.fromRawValue(it) }
        1 -> player = ComposedObjectAdapter.obj(true).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // If either field never appeared, its local stays null and !! throws NullPointerException.
    return FriendshipRecommendation(
        recommendationReason = recommendationReason!!,
        player = player!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FriendshipRecommendation) {
    writer.name(StringPoolAlpha.decodeString(6571))
    // The enum is written as its rawValue string, the same form that fromJson reads before
    // converting it.
    writer.value(value.recommendationReason.rawValue)
    writer.name(StringTable8.textAt(5754))
    ComposedObjectAdapter.obj(true).toJson(writer, customScalarAdapters, value.player)
  }
}
