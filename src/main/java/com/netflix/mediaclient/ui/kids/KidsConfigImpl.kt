/*
 * Reports kids mode as on when the app's manifest meta-data holds a true boolean under a key
 * produced by decodeString, or when the test override is set. Meta-data is fetched once, lazily,
 * and decodeString XORs each character with a companion key table built on its first call.
 */
package com.netflix.mediaclient.ui.kids

import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.annotation.VisibleForTesting

/**
 * Reads the Kids Mode Enabled config value from the application's meta-data
 */
@Suppress("MC2SharedUsageLint")
class KidsConfigImpl constructor(private val context: Context) : KidsConfig {

    /**
     * Cached after first access; may hold null if the app declares no meta-data.
     */
    private val appMetaData: Lazy<Bundle?> = lazy { loadMetaData() }

    @Suppress("TooGenericExceptionCaught")
    override fun isKidsModeEnabled(): Boolean {
        var result = false
        try {
            // A null bundle throws at !!, is caught, and leaves false, so the override is ignored
            // in that case.
            result = appMetaData.value!!.getBoolean(decodeString(""), false) || isKidsModeEnabledOverride
        } catch (e: NullPointerException) {
            e.printStackTrace()
        }
        return result
    }

    /**
     * Lazily load app metadata
     */
    private fun loadMetaData(): Bundle? =
        context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA).metaData

    companion object {
        @JvmField
        var xorKeyTable: CharArray? = null

        @VisibleForTesting
        var isKidsModeEnabledOverride: Boolean = false

        @JvmStatic
        @Suppress("MagicNumber")
        fun decodeString(encoded: String): String {
            if (xorKeyTable == null) {
                xorKeyTable = CharArray(32767)
                var i = 3
                for (ch in 0 until 32767) {
                    // Each entry feeds the next, giving values in 0..62.
                    i = (i + (i xor ch) + 95) % 63
                    xorKeyTable!![ch] = i.toChar()
                }
            }
            val decoded = CharArray(encoded.length)
            val chars = encoded.toCharArray()
            for (ch in encoded.indices) {
                decoded[ch] = (chars[ch].code xor xorKeyTable!![ch].code).toChar()
            }
            return String(decoded)
        }
    }
}
