/*
 * Holds an optional video, with data-class equality, copy and toString.
 */
package app.model3

data class RecommendedTrailer(
  val video: Video2?,
)
