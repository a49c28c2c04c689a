/*
 * Holds three nullable boolean switches and a nullable list of package names. Equality and hashing
 * cover all four fields, and each null field adds 0 to the hash.
 */
package app.ngp

class AndroidSdkConfig(
  val isDeviceIdTokenDisabled: Boolean?,
  val isSharedLogoutDisabled: Boolean?,
  val isSsoDisabled: Boolean?,
  val ssoRevokedAppPackages: List<String?>?,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is AndroidSdkConfig) return false

    if (isDeviceIdTokenDisabled != other.isDeviceIdTokenDisabled) return false
    if (isSharedLogoutDisabled != other.isSharedLogoutDisabled) return false
    if (isSsoDisabled != other.isSsoDisabled) return false
    // List equality goes element by element in order, so the same packages in a different order
    // make two configs unequal.
    if (ssoRevokedAppPackages != other.ssoRevokedAppPackages) return false

    return true
  }

  override fun hashCode(): Int {
    var result = isDeviceIdTokenDisabled?.hashCode() ?: 0
    result = 31 * result + (isSharedLogoutDisabled?.hashCode() ?: 0)
    result = 31 * result + (isSsoDisabled?.hashCode() ?: 0)
    result = 31 * result + (ssoRevokedAppPackages?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String =
      "AndroidSdkConfig(isDeviceIdTokenDisabled=$isDeviceIdTokenDisabled, isSharedLogoutDisabled=$isSharedLogoutDisabled, isSsoDisabled=$isSsoDisabled, ssoRevokedAppPackages=$ssoRevokedAppPackages)"
}
