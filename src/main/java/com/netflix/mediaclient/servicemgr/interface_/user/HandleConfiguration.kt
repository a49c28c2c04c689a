/*
 * Holds the limits and rules for a user handle: minimum and maximum length, a pattern, and whether
 * a handle is required. Two configurations are equal when all four values match, and hashCode is
 * built from the same four values. toString joins the values with label strings that the companion
 * object sets when the class loads. Those labels come from decryptString, which XORs each
 * character with a key table that is built once and then shared.
 */
package com.netflix.mediaclient.servicemgr.interface_.user

data class HandleConfiguration(
    val minLength: Int,
    val maxLength: Int,
    val pattern: String,
    val isHandleRequired: Boolean = false
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (!(other is HandleConfiguration)) {
            return false
        }
        val handleConfiguration = other as HandleConfiguration
        return this.minLength == handleConfiguration.minLength && 
               this.maxLength == handleConfiguration.maxLength && 
               this.pattern == handleConfiguration.pattern && 
               this.isHandleRequired == handleConfiguration.isHandleRequired
    }
    
    /**
     * Starts from minLength and folds in each next value as 31 * result + value. For example,
     * minLength 3 and maxLength 20 give 3, then 113, before the pattern and flag are added.
     */
    override fun hashCode(): Int {
        var result = this.minLength
        result = 31 * result + this.maxLength
        result = 31 * result + this.pattern.hashCode()
        result = 31 * result + this.isHandleRequired.hashCode()
        return result
    }
    
    /**
     * The labels must be assigned before this runs; the companion init block assigns them when the
     * class loads.
     */
    override fun toString(): String {
        val sb = StringBuilder(prefixLabel)
        sb.append(this.minLength)
        sb.append(maxLengthLabel)
        sb.append(this.maxLength)
        sb.append(patternLabel)
        sb.append(this.pattern)
        sb.append(handleRequiredLabel)
        sb.append(this.isHandleRequired)
        sb.append(')')
        return sb.toString()
    }
    
    companion object {
        @JvmField
        var decodeKey: CharArray? = null
        private lateinit var patternParamName: String
        private lateinit var patternLabel: String
        private lateinit var maxLengthLabel: String
        private lateinit var handleRequiredLabel: String
        private lateinit var prefixLabel: String

        init {
            // Runs once when the class loads, so the labels are set before any toString call.
            initStrings(false)
        }
        
        @JvmStatic
        fun initStrings(z: Boolean) {
            if (z) {
                // Passing true runs the assignments twice; the labels end up with the same values
                // either way.
                initStrings(false)
            }
            patternLabel = decryptString("")
            patternParamName = decryptString("")
            prefixLabel = decryptString("")
            maxLengthLabel = decryptString("")
            handleRequiredLabel = decryptString("")
        }
        
        @JvmStatic
        fun decryptString(value: String): String {
            // The key table is built once and shared by every decoded string
            if (decodeKey == null) {
                // The table has 32767 entries and input is indexed by position, so a longer string
                // throws ArrayIndexOutOfBoundsException.
                decodeKey = CharArray(32767)
                var i = 0
                var i2 = 3
                while (i < 32767) {
                    // Each entry depends on the one before, so the table must be built in order
                    // from index 0.
                    i2 = ((i2 xor i) + i2 + 9) % 63
                    decodeKey!![i] = i2.toChar()
                    i++
                }
            }
            val decodedChars = CharArray(value.length)
            val originalChars = value.toCharArray()
            for (i in originalChars.indices) {
                // Each character is XORed with the table entry at its own position, so running the
                // result through again gives back the input.
                decodedChars[i] = (originalChars[i].toInt() xor decodeKey!![i].toInt()).toChar()
            }
            return String(decodedChars)
        }
    }
}
