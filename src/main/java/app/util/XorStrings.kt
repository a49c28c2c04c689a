/*
 * Turns an encoded string into text by XOR-ing each character with a 0x7FFF-entry table built on
 * first use and cached in xorKey. Its step adds 66 where SheetContent's copy adds 47, so the two
 * tables differ.
 */
package app.util

/**
 * Decodes strings by XOR-ing each character with a generated key table.
 */
object XorStrings {

    @JvmField
    var xorKey: CharArray? = null

    @JvmStatic
    fun decodeString(str: String): String {
        var secret = xorKey
        if (secret == null) {
            secret = CharArray(0x7FFF)
            xorKey = secret

            var a = 3
            for (i in 0 until 0x7FFF) {
                a = (a + (a xor i) + 66) % 63
                secret[i] = a.toChar()
            }
        }

        val out = CharArray(str.length)
        for (i in str.indices) {
            val enc = str[i].code xor secret[i].code
            out[i] = (out[i].code + enc).toChar()
        }
        return String(out)
    }
}
