/*
 * Holds one nullable success flag: true, false or absent.
 */
package app.ngp

public data class Info2(
  public val success: Boolean?,
) {
  override fun toString(): String = "Info(success=$success)"
}
