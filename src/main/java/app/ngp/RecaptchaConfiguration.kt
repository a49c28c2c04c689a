/*
 * Holds a reCAPTCHA site key and a timeout in milliseconds; equality and hashing use both fields.
 */
package app.ngp

public class RecaptchaConfiguration(
  public val siteKey: String,
  public val timeoutMs: Int,
) {
  public override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is RecaptchaConfiguration) {
      return false
    }
    if (siteKey != other.siteKey) {
      return false
    }
    if (timeoutMs != other.timeoutMs) {
      return false
    }
    return true
  }

  public override fun hashCode(): Int {
    var result = siteKey.hashCode()
    // An Int's hashCode is its own value, so a 5000 ms timeout adds exactly 5000.
    result = 31 * result + timeoutMs.hashCode()
    return result
  }

  public override fun toString(): String =
      "RecaptchaConfiguration(siteKey=$siteKey, timeoutMs=${timeoutMs})"
}
