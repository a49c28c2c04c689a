/*
 * Builds the auth view model from saved state: create checks the requested class, then constructs
 * the model with a new repository and the handle. A companion helper XORs strings against a
 * character table made on first use, and supplies the message for unsupported classes.
 */
package com.netflix.mediaclient.ui.auth

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner

class SdkAuthViewModelFactory(
    owner: SavedStateRegistryOwner,
    defaultArgs: Bundle? = null
) : AbstractSavedStateViewModelFactory(owner, defaultArgs) {

    companion object {
        @JvmField
        var decryptTable: CharArray? = null

        private val unknownModelMessage: String

        init {
            unknownModelMessage = decryptString("")
        }

        /**
         * Decodes a string by XOR-ing each char with a lazily generated table.
         */
        @JvmStatic
        fun decryptString(s: String): String {
            // The table is filled once, on the first call, and reused; each entry lies in 0 to 62
            // because of the modulo 63.
            if (decryptTable == null) {
                val table = CharArray(32767)
                decryptTable = table
                var value = 3
                for (index in 0 until 32767) {
                    value = (value + (value xor index) + 101) % 63
                    table[index] = value.toChar()
                }
            }
            val table = decryptTable!!
            val result = CharArray(s.length)
            val chars = s.toCharArray()
            for (i in s.indices) {
                // Input character i is XORed with table entry i, so the output has the input's
                // length.
                result[i] = (chars[i].code xor table[i].code).toChar()
            }
            return String(result)
        }
    }

    @Suppress("warnings")
    override fun <V : ViewModel> create(
        key: String,
        modelClass: Class<V>,
        handle: SavedStateHandle
    ): V {
        // Throws IllegalArgumentException unless SdkAuthViewModel is assignable to the requested
        // class, which makes the cast to V below hold.
        require(modelClass.isAssignableFrom(SdkAuthViewModel::class.java)) {
            unknownModelMessage }

        val sdkAuthRepository = SdkAuthRepository()

        return SdkAuthViewModel(sdkAuthRepository, handle) as V
    }
}
