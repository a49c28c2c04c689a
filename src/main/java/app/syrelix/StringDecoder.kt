/*
 * Decodes a string by XOR-ing each character with a key table, which is built lazily on first use
 * and shared through the mutable table field.
 */
package app.syrelix

object StringDecoder {
    @JvmField
    var table: CharArray? = null

    @JvmStatic
    fun decode(s: String): String {
        var k = table
        if (k == null) {
            // Build the XOR key table once
            k = CharArray(Short.MAX_VALUE.toInt())
            table = k
            var a = 3
            for (c in k.indices) {
                a = (a + (a xor c) + 56) % 63
                k[c] = a.toChar()
            }
        }
        val o = CharArray(s.length)
        val e = s.toCharArray()
        // o starts zero-filled, so each slot ends up holding just the XOR result.
        for (i in s.indices) o[i] = o[i] + (e[i].code xor k[i].code)
        return String(o)
    }
}
