/*
 * Access-check result carrying __typename plus nullable access-granted and access-denied branches.
 */
package app.ngp

data class NgpCheckAccess(
  val __typename: String,
  val onNGPAccess: OnNGPAccess?,
  val onNGPAccessDeniedError: AccessDeniedError?,
)
