/*
 * Type name with optional success and optional failure results for a profile switch.
 */
package app.ngp

data class NgpProfileSwitch(
    val __typename: String,
    val onNGPProfileSwitchSuccess: ProfileSwitchSuccess?,
    val onNGPProfileSwitchFailure: ProfileSwitchFailure?
)
