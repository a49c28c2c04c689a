/*
 * Holds a country code with an optional phone prefix and an optional name, and compares two
 * countries by all three values.
 */
package app.ngp

class Country(
  val phoneCodePrefix: String?,
  val code: String,
  val name: PlayerName?
) {
  override fun equals(other: Any?): Boolean =
      if (this === other) {
        true
      } else if (other !is Country) {
        false
      } else if (phoneCodePrefix != other.phoneCodePrefix) {
        false
      } else if (code != other.code) {
        false
      } else if (name != other.name) {
        false
      } else {
        true
      }

  override fun hashCode(): Int {
    // Null fields add 0, so a country with no prefix and no name still hashes. Each later field is
    // added after multiplying the running result by 31.
    var result: Int = phoneCodePrefix?.hashCode() ?: 0
    result = 31 * result + code.hashCode()
    result = 31 * result + (name?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String = "Country(phoneCodePrefix=$phoneCodePrefix, code=$code, name=$name)"
}
