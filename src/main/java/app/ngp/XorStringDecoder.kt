package app.ngp

object XorStringDecoder {
  @JvmField
  var keyTable: CharArray? = null

  // Builds the key table on first use, then XORs each input char with the table entry at the same index.
  @JvmStatic
  fun decodeString(encoded: String): String {
    // The table is built once, on the first call, and reused afterwards.
    if (keyTable == null) {
      keyTable = CharArray(32767)
      var key = 3
      for (index in 0 until 32767) {
        // key starts at 3 and every term is non-negative, so each entry is always in 0..62.
        key = (key + (key xor index) + 87) % 63
        keyTable!![index] = key.toChar()
      }
    }
    val table = keyTable!!
    val result = CharArray(encoded.length)
    val chars = encoded.toCharArray()
    // Inputs longer than 32767 chars run past the table and throw ArrayIndexOutOfBoundsException.
    for (index in 0 until encoded.length) {
      result[index] = result[index] + (chars[index].code xor table[index].code)
    }
    return String(result)
  }
}
