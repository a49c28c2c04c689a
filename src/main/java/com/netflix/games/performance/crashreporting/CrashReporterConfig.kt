package com.netflix.games.performance.crashreporting

/**
 * Being a data class, equality, hashCode and copy cover all eight constructor fields.
 */
data class CrashReporterConfig(
    val projectId: String,
    val applicationId: String,
    val applicationVersion: String?,
    val applicationBuildVersion: String?,
    val deviceModel: String?,
    val deviceOSVersion: String,
    val playerId: String?,
    val applicationIsInForeground: Boolean
) {
    companion object {
        /**
         * Built on the first decryptString call and reused afterwards. Setting it back to null
         * makes the next call rebuild it.
         */
        @JvmField
        var xorKeyTable: CharArray? = null

        /**
         * The output array starts zeroed, so each output char is the input char XOR the table
         * entry at the same index. Entries stay within 0..62 because of the % 63. Empty input
         * returns an empty string, and input longer than 32767 chars throws
         * IndexOutOfBoundsException.
         */
        @JvmStatic
        fun decryptString(input: String): String {
            // Checks if the key table has been initialized
            if (CrashReporterConfig.xorKeyTable == null) {
                // Initializes the key table
                CrashReporterConfig.xorKeyTable = CharArray(32767)
                // Starting key
                var previousKey = 3
                // Iterates through each index in the key table
                for (index in xorKeyTable!!.indices) {
                    // Generates a key based on the previous key and current index
                    previousKey = (previousKey + (previousKey xor index) + 24) % 63
                    // Stores the generated key in the table
                    CrashReporterConfig.xorKeyTable?.set(index, previousKey.toChar())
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
                        (originalCharArray[index].code xor CrashReporterConfig.xorKeyTable!![index].code)).toChar()
            }

            // Returns the decoded and constructed string
            return String(decodedCharArray)
        }
    }
}
