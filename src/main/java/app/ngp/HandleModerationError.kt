/*
 * Pairs a response type name with an optional alert, and toString prints both under a fixed label.
 */
package app.ngp

public data class HandleModerationError(
  public val __typename: String,
  public val alert: Alert1?,
) {
  public override fun toString(): String =
      "OnUPIHandleModerationError(__typename=$__typename, alert=$alert)"
}
