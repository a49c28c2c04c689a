/*
 * Represents one cursor-bounded page of leaderboard entries, with flags for the neighbouring pages
 * and value equality over all fields. Its companion also holds a string decoder that XORs each
 * input char with a key table, built on first use and kept in a shared static field.
 */
package app.leaderboard

import app.domain.result.EntryData
import app.domain.result.LeaderboardPage2

class LeaderboardPageImpl(
  override val startCursor: String?,
  override val endCursor: String?,
  override val hasNextPage: Boolean,
  override val hasPreviousPage: Boolean,
  override val leaderboardEntries: List<EntryData>
) : LeaderboardPage2 {
  override fun toString(): String =
    "LeaderboardPageImpl(startCursor=$startCursor, endCursor=$endCursor, hasNextPage=$hasNextPage, hasPreviousPage=$hasPreviousPage, leaderboardEntries=$leaderboardEntries)"

  override fun hashCode(): Int {
    var result = startCursor?.hashCode() ?: 0
    result = result * 31 + (endCursor?.hashCode() ?: 0)
    result = result * 31 + hasNextPage.hashCode()
    result = result * 31 + hasPreviousPage.hashCode()
    // A list's hashCode depends on element order and on each entry's own hashCode, so the same
    // entries in a different order give a different page hash.
    result = result * 31 + leaderboardEntries.hashCode()
    return result
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is LeaderboardPageImpl) return false
    if (startCursor != other.startCursor) return false
    if (endCursor != other.endCursor) return false
    if (hasNextPage != other.hasNextPage) return false
    if (hasPreviousPage != other.hasPreviousPage) return false
    if (leaderboardEntries != other.leaderboardEntries) return false
    return true
  }

  companion object {
    @JvmField
    var xorTable: CharArray? = null

    // XORs each char of the input with a lazily generated key table
    @JvmStatic
    fun xorDecode(s: String): String {
      // The table is generated only while xorTable is null and is then reused by every later call.
      if (xorTable == null) {
        val keyLen = 32767
        val stringKeys = CharArray(keyLen)
        xorTable = stringKeys
        var stringIdx = 3
        for (i in 0 until keyLen) {
          // Each key depends on the previous key and the index, and the modulo keeps every key in
          // 0..62.
          stringIdx = (stringIdx + (stringIdx xor i) + 50) % 63
          stringKeys[i] = stringIdx.toChar()
        }
      }
      val table = xorTable!!
      val result = CharArray(s.length)
      val chars = s.toCharArray()
      // Char i is paired with key i, so the input must be no longer than the table's 32767
      // entries.
      for (i in 0 until s.length) {
        result[i] = (chars[i].code xor table[i].code).toChar()
      }
      return String(result)
    }
  }
}
