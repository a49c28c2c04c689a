/*
 * Recovers text by XORing each character with the entry at the same index of a key table, which is
 * built on the first call and reused afterwards.
 */
package app.sync

object StringDecoder {
    private var keyTable: CharArray? = null

    fun decrypt(encrypted: String): String {
        if (keyTable == null) {
            keyTable = CharArray(32767)
            var keyChar = 3
            for (i in 0..<32767) {
                keyChar = (keyChar + (keyChar xor i) + 79) % 63
                keyTable!![i] = keyChar.toChar()
            }
        }
        val decrypted = CharArray(encrypted.length)
        val encryptedChars = encrypted.toCharArray()
        for (i in encrypted.indices) {
            decrypted[i] = (encryptedChars[i].code xor keyTable!![i].code).toChar()
        }
        return String(decrypted)
    }
}
