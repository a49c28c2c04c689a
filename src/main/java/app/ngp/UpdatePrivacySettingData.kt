/*
 * Holds the result of a privacy setting update as a GraphQL __typename plus two nullable branches,
 * one for success and one for error. The class does not require that exactly one branch be set, so
 * both or neither may be present. Equality compares all three fields in declaration order and
 * stops at the first mismatch.
 */
package app.ngp

public class UpdatePrivacySettingData(
  public val __typename: String,
  public val onNgpPlayerPrivacyUpdatePrivacySettingSuccess: UpdatePrivacySettingSuccess?,
  public val onNgpPlayerPrivacyUpdatePrivacySettingError: UpdatePrivacySettingsError?,
) {
  public override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is UpdatePrivacySettingData) {
      return false
    }
    if (__typename != other.__typename) {
      return false
    }
    if (onNgpPlayerPrivacyUpdatePrivacySettingSuccess != other.onNgpPlayerPrivacyUpdatePrivacySettingSuccess) {
      return false
    }
    if (onNgpPlayerPrivacyUpdatePrivacySettingError != other.onNgpPlayerPrivacyUpdatePrivacySettingError) {
      return false
    }
    return true
  }

  public override fun hashCode(): Int {
    // Each step multiplies by 31 and adds the field hash; with both branches null the hash reduces
    // to 961 times the typename hash.
    var result = __typename.hashCode()
    result = 31 * result + (onNgpPlayerPrivacyUpdatePrivacySettingSuccess?.hashCode() ?: 0)
    result = 31 * result + (onNgpPlayerPrivacyUpdatePrivacySettingError?.hashCode() ?: 0)
    return result
  }

  public override fun toString(): String =
      "NgpPlayerPrivacy_updatePrivacySetting(__typename=${__typename}, onNGPPlayerPrivacy_UpdatePrivacySettingSuccess=${onNgpPlayerPrivacyUpdatePrivacySettingSuccess}, onNGPPlayerPrivacy_UpdatePrivacySettingError=${onNgpPlayerPrivacyUpdatePrivacySettingError})"
}
