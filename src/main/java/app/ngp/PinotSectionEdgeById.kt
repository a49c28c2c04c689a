/*
 * Pairs a __typename with a non-null PinotSectionEdge and keeps the default data class toString.
 */
package app.ngp

import app.model3.PinotSectionEdge

data class PinotSectionEdgeById(
  val __typename: String,
  val pinotSectionEdge: PinotSectionEdge
)
