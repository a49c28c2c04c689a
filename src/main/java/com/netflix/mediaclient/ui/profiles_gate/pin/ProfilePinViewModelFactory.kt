/*
 * Builds ProfilePinViewModel instances for ViewModelProvider, giving each one a new
 * ProfilePinRepository, and rejects any other requested class. The companion also supplies
 * decodeString, which both view-model companions call to fill their message fields. decodeString
 * builds a shared character table once, on its first use, and then maps each input character using
 * the table entry at the same index.
 */
package com.netflix.mediaclient.ui.profiles_gate.pin

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ProfilePinViewModelFactory : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // This passes when the requested class is ProfilePinViewModel or one of its supertypes,
        // such as ViewModel itself.
        if (modelClass.isAssignableFrom(ProfilePinViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return ProfilePinViewModel(ProfilePinRepository()) as T
        }
        // The message comes from assignErrorMessage, which is filled when the companion loads.
        throw IllegalArgumentException(assignErrorMessage)
    }

    companion object {
        @JvmField
        var xorKeyTable: CharArray? = null

        private var assignErrorMessage: String = ""
        private var modelClassNullMessage: String = ""

        @JvmStatic
        fun initStrings(isInitialized: Boolean) {
            if (isInitialized) {
                initStrings(false)
            }
            assignErrorMessage = decodeString("")
            modelClassNullMessage = decodeString("")
        }

        // Decodes an obfuscated string by XOR-ing it with a lazily generated key table.
        @JvmStatic
        fun decodeString(encryptedString: String): String {
            if (xorKeyTable == null) {
                // The table holds 32767 entries, so input longer than that would index past its
                // end.
                xorKeyTable = CharArray(Short.MAX_VALUE.toInt())
                var key = 3
                for (i in 0 until Short.MAX_VALUE) {
                    // Because the sum is never negative, the modulo keeps every entry between 0
                    // and 62.
                    key = (key + (key xor i) + 120) % 63
                    xorKeyTable!![i] = key.toChar()
                }
            }

            val decryptedChars = CharArray(encryptedString.length)
            val encryptedChars = encryptedString.toCharArray()
            for (i in encryptedString.indices) {
                // decryptedChars starts zero-filled, so each output character is simply the input
                // character XOR-ed with the table entry at its index.
                decryptedChars[i] = (decryptedChars[i].code + (encryptedChars[i].code xor xorKeyTable!![i].code)).toChar()
            }
            return String(decryptedChars)
        }

        init {
            initStrings(false)
        }
    }
}
