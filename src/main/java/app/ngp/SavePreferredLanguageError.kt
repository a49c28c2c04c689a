/*
 * Carries an optional description for a failed preferred-language save; equality, hashing and text
 * form depend only on that field, and a null description hashes to 0.
 */
package app.ngp

public class SavePreferredLanguageError(
  public val description: String?,
) {
  public override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is SavePreferredLanguageError) {
      return false
    }
    if (description != other.description) {
      return false
    }
    return true
  }

  public override fun hashCode(): Int = description?.hashCode() ?: 0

  public override fun toString(): String = "OnNGPPlayer_SavePreferredLanguageError(description=${description})"
}
