/*
 * Wraps one nullable description string under the property value, printed as
 * LocalizedDescription1.
 */
package app.ngp

public data class LocalizedDescription(
  public val `value`: String?,
) {
  public override fun toString(): String = "LocalizedDescription1(value=" + value + ")"
}
