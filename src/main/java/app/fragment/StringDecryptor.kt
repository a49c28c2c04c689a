/*
 * Decodes strings by XOR-ing each character with the same-position entry of a 32767-entry key
 * table, which is built on first use and then cached in keyTable.
 */
package app.fragment

object StringDecryptor : KeyedNodeUpdater(0) {
    @JvmField
    var keyTable: CharArray? = null

    private val L = 32767

    // XOR-decodes a string against a lazily generated key table.
    @JvmStatic
    fun decryptString(encrypted: String): String {
        var secret = keyTable
        // The table is filled only while keyTable is null; every later call reuses it. Each entry
        // comes from a running seed taken modulo 63, so every key char is in 0 to 62.
        if (secret == null) {
            secret = CharArray(L)
            keyTable = secret
            var initSeed = 3
            for (i in 0 until L) {
                initSeed = (initSeed + (initSeed xor i) + 122) % 63
                secret[i] = initSeed.toChar()
            }
        }
        val decrypted = CharArray(encrypted.length)
        val codeValues = encrypted.toCharArray()
        for (i in 0 until encrypted.length) {
            decrypted[i] = (codeValues[i].code xor secret[i].code).toChar()
        }
        return String(decrypted)
    }
}
