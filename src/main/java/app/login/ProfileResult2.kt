/*
 * Carries the outcome of a profile switch: a status, the credentials when it succeeded, and an
 * optional message for display. Its companion also provides decryptString. Both this class and
 * PlayerCredentials call it at class initialization to produce the labels their toString methods
 * print.
 */
package app.login

import com.netflix.mediaclient.android.app.Status

class ProfileResult2(val status: Status, val profileInfo: PlayerCredentials?, val localizedMessage: String? = null) {
    companion object {
        /**
         * Filled on the first decryptString call and reused by every later call.
         */
        @JvmField
        var xorKeyTable: CharArray? = null;
        // XORs every char with a key table that is generated once on first use
        @JvmStatic
        fun decryptString(value: String): String {
            // Each entry i comes from the previous state: state xor i, plus state plus 0x22, taken
            // modulo 63. That value becomes both the new state and entry i, so every key char lies
            // in 0 to 62.
            val temp = (xorKeyTable ?: CharArray(0x7fff)
            .also { xorKeyTable = it
            var state = 0x3
            var next: Int
            for(i in 0 until 0x7fff) { next = state xor i
                next += state + 0x22
                state = next % 63
                it[i] = state.toChar()
            } }).let { key ->
                val temp = CharArray(value.length)
                value.toCharArray().let {
                    // Input char i is xored with key char i, so inputs must be at most 0x7fff
                    // chars long for key index i to exist.
                    for(i in value.indices) { temp[i] = (it[i].toInt() xor key[i].toInt()).toChar() }
                }; String(temp)
            }
            return temp
        }
        lateinit var toStringPrefix: String;
        lateinit var toStringStatusSeparator: String;
        lateinit var toStringProfileSeparator: String;
        lateinit var statusMessage: String;
        init {
            initStrings(false)
        }
        @JvmStatic
        fun initStrings(initialization: Boolean) {
            if(initialization) initStrings(false)
            toStringStatusSeparator = decryptString("")
            toStringProfileSeparator = decryptString("")
            toStringPrefix = decryptString("")
            statusMessage = decryptString("")
        }
    }

    override fun equals(other: Any?): Boolean {
        if(this === other) return true
        else if(other is ProfileResult2) {
            if(status != other.status) return false
            else if(profileInfo != other.profileInfo)
                return false
            else return localizedMessage == other.localizedMessage
        }; return false
    }

    override fun hashCode(): Int {
        // Follows the field order that equals compares, with 0 used for a null profile or a null
        // message.
        return ((status.hashCode() * 31 + (profileInfo?.hashCode() ?: 0)) * 31 + (localizedMessage?.hashCode() ?: 0))
    }

    override fun toString(): String {
        // Prints the status, the credentials through their own toString and the message between
        // decoded labels, ending with ')'; null parts print as null.
        return StringBuilder(toStringPrefix).append(status)
            .append(toStringStatusSeparator).append(profileInfo)
            .append(toStringProfileSeparator).append(localizedMessage)
            .append(')').toString()
    }
}
