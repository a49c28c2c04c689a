/*
 * Decodes a string by XOR-ing each character with the key entry at the same index. The key table
 * is built on the first call, stored in the shared xorTable field and reused by every later call.
 */
package app.social

object XorStringDecoder : AbstractBase(0) {
    @JvmField
    var xorTable: CharArray? = null

    @JvmStatic
    fun xorDecode(encoded: String): String {
        var table = xorTable
        // The key table is built once, on first use
        if (table == null) {
            table = CharArray(32767)
            xorTable = table
            var seed = 3
            for (i in table.indices) {
                // Each entry depends on the one before it, so the table has to be filled in index
                // order.
                seed = (seed + (seed xor i) + 66) % 63
                table[i] = seed.toChar()
            }
        }

        val result = CharArray(encoded.length)
        val encodedArray = encoded.toCharArray()
        for (i in encoded.indices) {
            // result starts as zero characters, so += leaves exactly the XOR of key and input.
            result[i] += (table[i].code xor encodedArray[i].code)
        }
        return String(result)
    }
}
