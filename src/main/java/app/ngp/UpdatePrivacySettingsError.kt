/*
 * Holds an optional error description, which toString prefixes with a fixed label.
 */
package app.ngp

public data class UpdatePrivacySettingsError(
  public val description: String?,
) {
  public override fun toString(): String =
      "OnNGPPlayerPrivacy_UpdatePrivacySettingError(description=$description)"
}
