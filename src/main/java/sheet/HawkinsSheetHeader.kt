/*
 * Holds a sheet header's text and alignment as a data class. Its companion provides a decoder that
 * XORs each input character with a lazily built table.
 */
package sheet

data class HawkinsSheetHeader(
    val text: String,
    val textAlignment: TextAlignment
) {
    companion object {
        @JvmField
        var decodeTable: CharArray? = null

        /** String decoder.*/
        @JvmStatic
        fun decryptString(input: String): String {
            // The 32767-entry table is built once, on first use. Each entry comes from the
            // previous value and its index.
            if (decodeTable == null) {
                decodeTable = CharArray(32767)
                var x = 3
                for (idx in 0 until 32767) {
                    x = (x.xor(idx) + x + 37) % 63
                    decodeTable!![idx] = x.toChar()
                }
            }
            val out = CharArray(input.length)
            val data = input.toCharArray()
            for (i in data.indices) {
                // out[i] starts as character 0, so each result is the input character XORed with
                // the table entry at the same position.
                out[i] = (out[i].code + data[i].code.xor(decodeTable!![i].code)).toChar()
            }

            return String(out)
        }
    }
}
