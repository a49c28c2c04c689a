package app.ngp

/**
 * A pair of required integers, written and read as first and second.
 */
data class Range(
  val first: Int,
  val second: Int,
)
