/*
 * Wraps one nullable artwork url string, with equality and copy supplied by the data class.
 */
package app.ngp

public data class Artwork(
  public val url: String?,
)
