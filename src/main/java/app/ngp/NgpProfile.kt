/*
 * Minimal profile reference carrying only its string id.
 */
package app.ngp

data class NgpProfile(
  val id: String,
)
