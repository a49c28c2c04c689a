/*
 * Holds an optional full-handle string. Equality uses Kotlin's null-safe comparison, and hashCode
 * maps null to 0, so two instances that both hold null are equal and hash alike.
 */
package app.model3

public final class Handle3 {
  public val fullHandle: String?

  public constructor(fullHandle: String?) {
    this.fullHandle = fullHandle
  }

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is Handle3) return false
    if (fullHandle != other.fullHandle) return false
    return true
  }

  public override fun hashCode(): Int = fullHandle?.hashCode() ?: 0

  /**
   * A null handle prints as "Handle(fullHandle=null)".
   */
  public override fun toString(): String = StringBuilder().append("Handle(fullHandle=").append(fullHandle).append(")").toString()
}
