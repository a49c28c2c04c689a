/*
 * Holds markdown text and a static decoder that XORs strings against a character table built on
 * first use and cached in keyTable.
 */
package app.layout

data class Formatted(
    val markdown: String,
) : SpacingBase() {
    companion object {
        private const val KEY_CODE = 22
        private const val KEY_MODULO = 63
        private const val TABLE_SIZE = Short.MAX_VALUE.toInt()

        @JvmField
        var keyTable: CharArray? = null

        private val keyTableLazy: CharArray
            get() {
                if (keyTable == null) {
                    val charArray = CharArray(TABLE_SIZE)
                    var value = 3
                    for (index in 0 until TABLE_SIZE) {
                        // Each entry depends on the previous one; index 0 with starting value 3
                        // gives (0 xor 3) + 22 + 3 = 28, which stays 28 after mod 63.
                        value = ((index xor value) + KEY_CODE + value) % KEY_MODULO
                        charArray[index] = value.toChar()
                    }
                    keyTable = charArray
                }
                return keyTable!!
            }

        // XORs each character with the generated key table.
        @JvmStatic
        fun decode(encoded: String): String {
            val k = keyTableLazy
            val charArray = CharArray(encoded.length)
            for (i in encoded.indices) {
                // Character i uses table entry i, so input longer than TABLE_SIZE throws.
                charArray[i] = (encoded[i].code xor k[i].code).toChar()
            }
            return String(charArray)
        }
    }
}
