/*
 * Wraps one required setting string. Equality, hashing and text all depend on that string alone,
 * so equal settings give equal hashes.
 */
package app.ngp

class UpdatePrivacySettingSuccess(
  val setting: String,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is UpdatePrivacySettingSuccess) return false

    if (setting != other.setting) return false

    return true
  }

  override fun hashCode(): Int = setting.hashCode()

  override fun toString(): String = "OnNGPPlayerPrivacy_UpdatePrivacySettingSuccess(setting=$setting)"
}
