/*
 * Reverses a positional XOR encoding: each character is XORed with the key-table entry at its own
 * index, and the table is built once on the first call and then reused.
 */
package app.game

object StringDecryptor {
    @JvmField
    var keyTable: CharArray? = null

    @JvmStatic
    fun decrypt(spread: String): String {
        if (keyTable == null) {
            keyTable = CharArray(0x7fff)
            var lastPos = 3
            for (i in 0 until 0x7fff) {
                val next = (lastPos xor i) + lastPos + 67
                lastPos = next % 63
                keyTable!![i] = lastPos.toChar()
            }
        }
        val output = CharArray(spread.length)
        val input = spread.toCharArray()
        for (spreadPos in spread.indices) {
            val decChar = keyTable?.get(spreadPos)
            val cryptChar = input[spreadPos].code
            val xorResult = decChar!!.code xor cryptChar
            // Output starts as zero chars, so adding the XOR result stores exactly that code;
            // inputs longer than 0x7fff chars would index past the table.
            output[spreadPos] = output[spreadPos] + xorResult
        }
        return output.concatToString()
    }
}
