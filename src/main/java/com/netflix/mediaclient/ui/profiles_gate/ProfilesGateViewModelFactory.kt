/*
 * Creates the profiles gate view model with a new repository and supplies text through a decoder
 * that XORs each character against a generated table. The companion's init block runs initStrings
 * when the companion is first used, which fills the lateinit message fields before create can
 * throw with one of them.
 */
package com.netflix.mediaclient.ui.profiles_gate

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ProfilesGateViewModelFactory : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Rejects any requested class that ProfilesGateViewModel cannot be assigned to, so the
        // unchecked cast below is reached only for compatible types.
        if (!modelClass.isAssignableFrom(ProfilesGateViewModel::class.java)) {
            throw IllegalArgumentException(invalidModelMessage)
        }
        return ProfilesGateViewModel(ProfilesGateRepositoryImpl()) as T
    }

    companion object {
        @JvmStatic
        fun initStrings(rerun: Boolean) {
            // With rerun true, the fields are filled twice, and the second pass overwrites the
            // first.
            if (rerun) {
                initStrings(false)
            }
            modelClassParamName = decryptString("")
            invalidModelMessage = decryptString("")
        }

        private lateinit var modelClassParamName: String
        private lateinit var invalidModelMessage: String

        @JvmField
        var xorKeyTable: CharArray? = null

        init {
            initStrings(false)
        }

        /** Decodes an XOR-obfuscated string against a lazily generated key table. */
        @JvmStatic
        fun decryptString(str: String): String {
            var table = xorKeyTable
            // The table is built only on the first call and then reused from the shared field; the
            // recurrence is fixed, so every build gives the same contents.
            if (table == null) {
                table = CharArray(32767)
                var randomState = 3
                for (index in 0 until 32767) {
                    // Each entry depends on the previous state and on the index, and the modulo
                    // keeps every stored value between 0 and 62.
                    randomState = (randomState + (randomState xor index) + 84) % 63
                    table[index] = randomState.toChar()
                }
                xorKeyTable = table
            }
            var sb = StringBuilder()
            val charArray = str.toCharArray()
            // Input character i is XORed with table entry i, so an input longer than 32767
            // characters runs past the table and throws an index error.
            for (i in str.indices) {
                var indexOf : Int = charArray[i].code
                sb.append((indexOf xor table[i].code).toChar())
            }
            return sb.toString()
        }
    }
}
