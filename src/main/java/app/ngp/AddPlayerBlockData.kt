/*
 * Carries the result of adding a player block: a typename plus four nullable branches, one success
 * and three error kinds. Equality compares the typename and then every branch in turn. hashCode
 * folds the same five fields in the same order, so equal objects always hash alike.
 */
package app.ngp

class AddPlayerBlockData(
  val __typename: String,
  val onNGPPlayerPrivacy_AddPlayerBlockSuccess: AddPlayerBlockSuccess?,
  val onNGPPlayerPrivacy_SelfPlayerBlockError: OnNGPPlayerPrivacySelfPlayerBlockError?,
  val onNGPPlayerPrivacy_DuplicatePlayerBlockError: DuplicatePlayerBlockError?,
  val onNGPPlayerPrivacy_PlayerToBeBlockedNotFoundError: OnNgpPlayerPrivacyPlayerToBeBlockedNotFoundError?,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is AddPlayerBlockData) return false

    if (__typename != other.__typename) return false
    if (onNGPPlayerPrivacy_AddPlayerBlockSuccess != other.onNGPPlayerPrivacy_AddPlayerBlockSuccess) return false
    if (onNGPPlayerPrivacy_SelfPlayerBlockError != other.onNGPPlayerPrivacy_SelfPlayerBlockError) return false
    if (onNGPPlayerPrivacy_DuplicatePlayerBlockError != other.onNGPPlayerPrivacy_DuplicatePlayerBlockError) return false
    if (onNGPPlayerPrivacy_PlayerToBeBlockedNotFoundError != other.onNGPPlayerPrivacy_PlayerToBeBlockedNotFoundError) return false

    return true
  }

  override fun hashCode(): Int {
    var result = __typename.hashCode()
    // Each null branch adds 0 before the next multiply by 31; with only the typename set, the
    // result is the typename hash times 31 to the fourth power, wrapping on Int overflow.
    result = 31 * result + (onNGPPlayerPrivacy_AddPlayerBlockSuccess?.hashCode() ?: 0)
    result = 31 * result + (onNGPPlayerPrivacy_SelfPlayerBlockError?.hashCode() ?: 0)
    result = 31 * result + (onNGPPlayerPrivacy_DuplicatePlayerBlockError?.hashCode() ?: 0)
    result = 31 * result + (onNGPPlayerPrivacy_PlayerToBeBlockedNotFoundError?.hashCode() ?: 0)
    return result
  }

  /**
   * The printed label is not the class name, so logs show this label instead.
   */
  override fun toString(): String =
      "NgpPlayerPrivacy_addPlayerBlock(__typename=${__typename}, onNGPPlayerPrivacy_AddPlayerBlockSuccess=$onNGPPlayerPrivacy_AddPlayerBlockSuccess, onNGPPlayerPrivacy_SelfPlayerBlockError=$onNGPPlayerPrivacy_SelfPlayerBlockError, onNGPPlayerPrivacy_DuplicatePlayerBlockError=$onNGPPlayerPrivacy_DuplicatePlayerBlockError, onNGPPlayerPrivacy_PlayerToBeBlockedNotFoundError=$onNGPPlayerPrivacy_PlayerToBeBlockedNotFoundError)"
}
