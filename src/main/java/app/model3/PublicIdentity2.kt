/*
 * Wraps an optional Handle2, and equality and hashCode depend only on it. A null handle hashes to
 * 0, and toString labels the class "PublicIdentity".
 */
package app.model3

public final class PublicIdentity2 {
  public val handle: Handle2?

  public constructor(handle: Handle2?) {
    this.handle = handle
  }

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is PublicIdentity2) return false
    if (handle != other.handle) return false
    return true
  }

  public override fun hashCode(): Int = handle?.hashCode() ?: 0

  public override fun toString(): String = "PublicIdentity(handle=${handle})"
}
