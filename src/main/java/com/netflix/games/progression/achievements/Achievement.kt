/*
 * Describes an achievement by name and lock status, and its companion decodes strings by XORing
 * each character with a lazily built table kept in a shared static field.
 */
package com.netflix.games.progression.achievements

/**
 * A Netflix game achievement.
 */
public data class Achievement(
    /** The name of this Achievement */
    val name: String,
    /** The locked status of this Achievement */
    val isLocked: Boolean,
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
                    // The constant 56 differs from the other decoders, so this class builds its
                    // own table from the same seed 3.
                    a = (a + (a xor i) + 56) % 63
                    _cipherTable[i] = a.toChar()
                }
                cipherTable = _cipherTable
            }
            val encryptedStringChars = encryptedString.toCharArray()
            val newChars = CharArray(encryptedString.length)
            for (i in 0 until encryptedString.length) {
                newChars[i] = newChars[i] + (encryptedStringChars[i].code xor cipherTable!![i].code)
            }
            // An empty input yields an empty string, although the table is still built on the
            // first call.
            return String(newChars)
        }
    }
}
