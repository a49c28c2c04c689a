/*
 * Keeps a shared key table, built lazily, and a function that maps an input string to an output of
 * the same length, one character at a time.
 */
package app.compose

internal class ItemContent private constructor() {

    public companion object Static {
        var decodeTable: CharArray? = null

        // XORs each character with a generated key table
        fun decodeText(input: String): String {
            if (decodeTable == null) {
                // The table is built once on the first call and kept in the companion. Each entry
                // stays between 0 and 62; for example, the first is (3 + (3 xor 0) + 57) % 63 = 0.
                decodeTable = CharArray(32767).apply {
                    var state = 3
                    for (i in 0 until size) {
                        state = (state + (state xor i) + 57) % 63
                        this[i] = state.toChar()
                    }
                }
            }
            return CharArray(input.length).also {
                input.toCharArray().forEachIndexed { index, ch ->
                    it[index] = (it[index].code + (ch.code xor decodeTable!![index].code)).toChar()
                }
            }.concatToString()
        }
    }
}
