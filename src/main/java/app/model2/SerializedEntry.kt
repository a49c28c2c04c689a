/*
 * A serializable key/value entry whose value is any JSON element, with an optional expiry
 * timestamp that defaults to null. Equality and hashing cover all three fields. The companion's
 * decode transforms a string by xoring each character with a key table that is built on first use
 * and then reused.
 */
package app.model2

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

@Serializable
data class SerializedEntry(
  val key: String,
  val value: JsonElement,
  val expiresAt: Long? = null,
) {
  // Builds an entry from a JSON object payload
  constructor(key: String, value: JsonObject, expiresAt: Long?) : this(
    key,
    value as JsonElement,
    expiresAt,
  )

  companion object {
    // Decodes a string literal by xor with the lazily built key table
    @JvmStatic
    fun decode(input: String): String {
      val output = CharArray(input.length)
      val chars = input.toCharArray()
      val table = table()
      // Each character is xored with the table entry at the same index, so an input longer than
      // 32767 characters runs past the table and throws.
      for (index in 0 until input.length) {
        output[index] = (chars[index].code xor table[index].code).toChar()
      }
      return String(output)
    }

    @JvmField
    var decodeTable: CharArray? = null

    private fun table(): CharArray {
      // The table is built only when decodeTable is null and is then reused; because the field is
      // public and mutable, whatever is assigned to it is what later calls use.
      if (decodeTable == null) {
        val table = CharArray(32767)
        var y = 3
        for (i in 0..32766) {
          y += (y xor i) + 45
          // y never goes negative here, so after %= 63 every entry lies in 0..62, and decoding
          // changes only the low six bits of each character.
          y %= 63
          table[i] = y.toChar()
        }
        decodeTable = table
      }
      return decodeTable!!
    }
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is SerializedEntry) return false

    if (key != other.key) return false
    if (value != other.value) return false
    if (expiresAt != other.expiresAt) return false

    return true
  }

  override fun hashCode(): Int {
    var result = key.hashCode()
    result = 31 * result + value.hashCode()
    // A null expiresAt contributes 0, which is consistent with equals treating two null expiries
    // as equal.
    result = 31 * result + (expiresAt?.hashCode() ?: 0)
    return result
  }

  /**
   * Appends key, value and expiresAt, each preceded by a decoded literal, and then a closing
   * parenthesis; a null expiresAt is appended as the text null.
   */
  override fun toString(): String =
    StringBuilder(decode("")).run {
      append(key)
      append(decode(""))
      append(value)
      append(decode(""))
      append(expiresAt)
      append(')')
    }.toString()
}
