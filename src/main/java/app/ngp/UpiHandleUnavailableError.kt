/*
 * Carries an optional Alert that is reported when a handle is unavailable.
 */
package app.ngp

data class UpiHandleUnavailableError(val alert: Alert?) {
  override fun toString(): String = "OnUPIHandleUnavailableError(alert=$alert)"
}
