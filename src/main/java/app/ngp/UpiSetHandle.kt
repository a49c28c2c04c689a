/*
 * Holds a handle-setting result as a type name plus one nullable success variant and three
 * nullable error variants.
 */
package app.ngp

data class UpiSetHandle(
  val __typename: String,
  val onUPISetHandleSuccess: UpiSetHandleSuccess?,
  val onUPIHandleValidationError: UpiHandleValidationError?,
  val onUPIHandleModerationError: HandleModerationError?,
  val onUPIHandleUnavailableError: OnUPIHandleUnavailableError?,
)
