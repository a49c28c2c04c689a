/*
 * Holds the data of a game-details fragment; every field is nullable, so any of them may be
 * absent.
 */
package app.model3

import app.graphql.schema.ImageData
import com.apollographql.apollo3.api.Fragment

/**
 * In similarGames, both the list and each of its items can be null.
 */
data class GameDetails(
  val contextualSynopsis: SwappedStringPairData?,
  val orientation: ImageData?,
  val deviceCompatibility: String?,
  val supportedLanguages: List<String>?,
  val version: String?,
  val releaseYear: Int?,
  val taglineMessage: TaglineMessage?,
  val developer: Developer?,
  val features: DisplayPage?,
  val horizontalArtworks: List<HorizontalArtworks>?,
  val verticalArtworks: List<VerticalArtworks>?,
  val similarGames: List<SimilarGames?>?,
) : Fragment.Data
