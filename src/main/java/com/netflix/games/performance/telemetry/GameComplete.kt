package com.netflix.games.performance.telemetry

import unnamed.StringCatalogKappa

/**
 * Send this event when the game has been complete.
 */
class GameComplete : InGameEvent(StringCatalogKappa.lookupString(5841)) {
    companion object {
        /**
         * Filled lazily on the first call and shared by all later calls.
         */
        @JvmField
        var xorKeyTable: CharArray? = null

        /**
         * Same scheme as CrashReporterConfig.decryptString, but with 44 instead of 24 in the key
         * step. The two tables therefore differ, and text encoded for one won't decode with the
         * other. Each char is XORed with the entry at its index. Input over 32767 chars throws.
         */
        @JvmStatic
        fun decryptString(input: String): String {
            // Checks if the key table has been initialized
            if (GameComplete.xorKeyTable == null) {
                // Initializes the key table
                GameComplete.xorKeyTable = CharArray(32767)
                // Starting key
                var previousKey = 3
                // Iterates through each index in the key table
                for (index in xorKeyTable!!.indices) {
                    // Generates a key based on the previous key and current index
                    previousKey = (previousKey + (previousKey xor index) + 44) % 63
                    // Stores the generated key in the table
                    GameComplete.xorKeyTable?.set(index, previousKey.toChar())
                }
            }

            // Creates a character array to store the decoded characters
            val decodedCharArray = CharArray(input.length)
            // Converts the original string into a character array
            val originalCharArray = input.toCharArray()

            // Decodes each character in the input string
            for (index in decodedCharArray.indices) {
                // Decodes the current character using the XOR key from the table
                decodedCharArray[index] = (decodedCharArray[index].code +
                        (originalCharArray[index].code xor GameComplete.xorKeyTable!![index].code)).toChar()
            }

            // Returns the decoded and constructed string
            return String(decodedCharArray)
        }
    }
}
