/*
 * Keeps a lazily built, shared 32767-entry character table and a decryptString that XORs each
 * input character with the entry at its index.
 */
package j1

class PagerScrollCoroutine {

    companion object {
        @JvmField
        var keyTable: CharArray? = null

        @JvmStatic
        fun decryptString(str: String): String {
            var k: Int
            if (keyTable == null) {
                keyTable = CharArray(32767)
                var k2 = 3
                k = 0
                while (k < 32767) {
                    // Adds 70 where the AchievementLogger copy adds 63. Because the sum is never
                    // negative, % 63 keeps every entry between 0 and 62.
                    k2 = (k2 + (k2 xor k) + 70) % 63
                    keyTable!![k] = k2.toChar()
                    k++
                }
            }
            var encryptor = StringBuilder()
            for (t in str.toCharArray().indices) {
                encryptor.append((str.toCharArray()[t].toInt() xor keyTable!![t].toInt()).toChar())
            }
            return encryptor.toString()
        }
    }
}
