/*
 * Success result of setting a handle, carrying the optional handle value.
 */
package app.ngp

data class UpiSetHandleSuccess(
    val handle: Handle2?
        ) {
  override fun toString(): String = "OnUPISetHandleSuccess(handle=$handle)"
}
