/*
 * Holds a blob supplied as Base64 text and decodes it into the parent container's bytes at
 * construction. A null string gives null bytes, and malformed Base64 makes the decoder throw.
 */
package com.netflix.games.storage.blobs

import java.util.Base64

class Base64BlobContainer(timestamp: String? = null,
    val base64String: String?) : BlobContainer(
    if (base64String == null) null else Base64.getDecoder().decode(base64String),
    timestamp) {
  companion object {
    @JvmField
    var keyTable: CharArray? = null

    // XORs each character with a lazily generated key table.
    @JvmStatic
    fun xorDecode(src: String): String {
      var keySet = keyTable
      if (keySet == null) {
        // The table is built once and shared through keyTable, and its 32767 entries limit the
        // length of any input.
        keySet = CharArray(32767)
        keyTable = keySet

        var n = 3
        for (i in 0 until 32767) {
          // The modulo keeps every entry within 0..62.
          n = (n + (n xor i) + 10) % 63
          keySet[i] = n.toChar()
        }
      }

      val len = src.length
      val dst = CharArray(len)
      val srcChars = src.toCharArray()

      for (i in 0 until len) {
        dst[i] = (srcChars[i].code xor keySet[i].code).toChar()
      }

      return String(dst)
    }
  }
}
