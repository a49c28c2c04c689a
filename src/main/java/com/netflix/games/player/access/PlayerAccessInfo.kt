/*
 * Holds a player's identifier, and its companion turns an encoded string into text by XORing each
 * character with a table that is built once and cached in a shared static field.
 */
package com.netflix.games.player.access

public data class PlayerAccessInfo(
    val playerId: String,
) {
    companion object {
        @JvmField
        var cipherTable: CharArray? = null

        @JvmStatic
        fun decryptString(encryptedString: String): String {
            val seed = 3
            if (cipherTable == null) {
                val length = Short.MAX_VALUE.toInt()
                var _cipherTable = CharArray(length)
                var a = seed
                for (i in 0 until length) {
                    // Entries stay in 0..62, so the XOR changes only the low six bits; for i = 0
                    // this gives (3 + 3 + 39) % 63 = 45.
                    a = (a + (a xor i) + 39) % 63
                    _cipherTable[i] = a.toChar()
                }
                cipherTable = _cipherTable
            }
            val encryptedStringChars = encryptedString.toCharArray()
            val newChars = CharArray(encryptedString.length)
            for (i in 0 until encryptedString.length) {
                newChars[i] = newChars[i] + (encryptedStringChars[i].code xor cipherTable!![i].code)
            }
            return String(newChars)
        }
    }
}
