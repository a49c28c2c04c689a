/*
 * Transforms strings character by character against one key table, which is built on the first
 * call and reused afterwards through keyTable.
 */
package app.games.identity

internal object SetPreferredLanguageJob {
    var keyTable: CharArray? = null

    // XORs each character with a lazily generated key table.
    fun decryptString(str: String): String {
        if (keyTable == null) {
            keyTable = CharArray(32767)
            var key = 3
            for (i in 0..32766) {
                // Each key depends on the previous key and on i. It stays in 0..62 because the sum
                // before % 63 is never negative.
                key = (key + (key xor i) + 30) % 63
                keyTable!![i] = key.toChar()
            }
        }
        val decryptedChars = CharArray(str.length)
        val strChars = str.toCharArray()
        for (i in str.indices) {
            val encryptedChar = strChars[i]
            val decryptionKey = keyTable!![i]
            val decryptedCharValue = decryptedChars[i].code + (encryptedChar.code xor decryptionKey.code)
            decryptedChars[i] = decryptedCharValue.toChar()
        }
        return String(decryptedChars)
    }
}
