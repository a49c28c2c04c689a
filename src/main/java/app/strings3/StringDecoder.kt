package app.strings3

import android.content.Context

class StringDecoder(val context: Context)
{
    var ready = false

    companion object
    {
        // Key table, built on the first decrypt call and then reused
        @JvmField
        var encryptionTable: CharArray? = null

        /**
         * XORs each character of [encrypted] with the matching entry of the key table.
         */
        @JvmStatic
        fun decrypt(encrypted: String): String
        {
            var table = encryptionTable
            if (table == null)
            {
                table = CharArray(32767)
                encryptionTable = table
                var previous = 3
                for (i in 0 until 32767)
                {
                    // Every entry stays in 0..62. For example, i = 0 gives (3 + 3 + 60) % 63 = 3.
                    previous = (previous + (previous xor i) + 60) % 63
                    table[i] = previous.toChar()
                }
            }
            val result = CharArray(encrypted.length)
            val chars = encrypted.toCharArray()
            // Inputs longer than 32767 characters run past the table and throw.
            for (i in 0 until encrypted.length)
            {
                // Because XOR undoes itself, decrypt also reverses its own output.
                result[i] += chars[i].code xor table[i].code
            }
            return String(result)
        }
    }
}
