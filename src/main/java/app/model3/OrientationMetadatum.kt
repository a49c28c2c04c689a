/*
 * Immutable pairing of an Orientation2 value with a gradient display flag.
 */
package app.model3

import app.graphql.schema.Orientation2

data class OrientationMetadatum(
  val orientation: Orientation2,
  val showGradient: Boolean,
)
