/*
 * Builds flag asset URLs and decodes strings by XOR against a character table that is built once
 * and shared by all callers.
 */
package com.netflix.mediaclient.ui.auth.login.phone

object CountryFlagUtils {
    lateinit var key: CharArray

    /**
     * Places countryCode between two decoded fixed strings.
     */
    fun getCountryFlagAssetUrl(countryCode: String?): String {
        return (decryptString("")) + countryCode + (decryptString(""))
    }

    @JvmStatic
    fun decryptString(data: String): String {
        // The key table is built once on first use
        if (!::key.isInitialized) {
            // The table holds Short.MAX_VALUE (32767) entries, each kept in 0..62 by the % 63; an
            // input longer than the table indexes past its end and throws.
            key = CharArray(Short.MAX_VALUE.toInt())
            var state: Int = 3
            for (x in key.indices) {
                state = (state + (state xor x) + 45) % 63
                key[x] = state.toChar()
            }
        }
        val result = CharArray(data.length)
        val chars = data.toCharArray()
        for (x in result.indices) {
            // result starts as zero chars, so each output char is chars[x] xor key[x]. Running the
            // output through again with the same table gives back the input.
            result[x] = (result[x]) + (chars[x].toInt() xor key[x].toInt())
        }
        return String(result)
    }
}
