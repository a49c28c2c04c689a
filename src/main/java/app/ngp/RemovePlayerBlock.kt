/*
 * Result of removing a player block: a type name with two nullable branches, one for success and
 * one for a block that was not found.
 */
package app.ngp

public data class RemovePlayerBlock(
  public val __typename: String,
  public val onNGPPlayerPrivacy_RemovePlayerBlockSuccess: RemovePlayerBlockSuccess?,
  public val onNGPPlayerPrivacy_PlayerBlockNotFoundError: OnNgpPlayerPrivacyBlockNotFoundError?,
) {
  override fun toString(): String =
      "NgpPlayerPrivacy_removePlayerBlock(__typename=$__typename, onNGPPlayerPrivacy_RemovePlayerBlockSuccess=" +
          "$onNGPPlayerPrivacy_RemovePlayerBlockSuccess, onNGPPlayerPrivacy_PlayerBlockNotFoundError=" +
          "$onNGPPlayerPrivacy_PlayerBlockNotFoundError)"
}
