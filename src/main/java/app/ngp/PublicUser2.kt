/*
 * Pairs a required id with an optional PublicIdentity; toString labels them OnNGPPublicUser.
 */
package app.ngp

data class PublicUser2(
  val id: String,
  val publicIdentity: PublicIdentity?
) {
  override fun toString(): String = "OnNGPPublicUser(id=$id, publicIdentity=$publicIdentity)"
}
