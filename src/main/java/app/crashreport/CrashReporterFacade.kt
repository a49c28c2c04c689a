/*
 * Implements the public crash-reporting interfaces by forwarding each call to a
 * CrashReporterWrapper. There are two exceptions: addAttribute reaches through the wrapper to its
 * NoOpCrashReporterImpl, and forceCrash throws directly. The companion carries its own copy of the
 * string decoder with a different additive constant, so its key table differs from the one in
 * DeferredPair.
 */
package app.crashreport

import com.netflix.games.performance.crashreporting.ConfigChangeListener
import com.netflix.games.performance.crashreporting.CrashReporterConfig
import com.netflix.games.performance.crashreporting.CrashReportingApi
import com.netflix.games.performance.crashreporting.CrashReportingExtendedApi
import unnamed.StringCatalogMu

class CrashReporterFacade(
    delegate: CrashReporterWrapper
) : CrashReportingApi, CrashReportingExtendedApi {
    /**
     * Stored under the broader CrashReportingFullApi type, so addAttribute must cast back to the
     * concrete wrapper and reporter. Building this with a wrapper whose reporter is some other
     * CrashReportingBaseApi makes addAttribute throw ClassCastException.
     */
    val delegate: CrashReportingFullApi = delegate

    override fun addAttribute(key: String, value: String) {
        ((delegate as CrashReporterWrapper).reporter as NoOpCrashReporterImpl).addAttribute(key, value)
    }

    override fun forceCrash() {
        // Never returns. The exception is thrown on the caller's thread, with a message taken from
        // a numbered string lookup.
        throw RuntimeException(StringCatalogMu.decode(10031))
    }

    override fun getCrashReporterConfig(): CrashReporterConfig {
        return delegate.getCrashReporterConfig()
    }

    override fun getSymbolicationId(): String {
        return delegate.getSymbolicationId()
    }

    override fun leaveBreadcrumb(breadcrumb: String) {
        delegate.leaveBreadcrumb(breadcrumb)
    }

    override fun logHandledException(exception: Throwable) {
        delegate.logHandledException(exception)
    }

    override fun registerConfigChangeListener(listener: ConfigChangeListener) {
        delegate.registerConfigChangeListener(listener)
    }

    companion object {
        @JvmField
        var xorKeys: CharArray? = null

        // Decodes an XOR-obfuscated string using a generated key table.
        @JvmStatic
        fun decodeString(obfuscatedString: String): String {
            var keys = xorKeys
            // Built once on first use and then reused for every later call. The unsynchronized
            // check can let concurrent first calls each build the same table.
            if (keys == null) {
                val maxLength = 0x7FFF
                keys = CharArray(maxLength)
                xorKeys = keys
                var prevKey = 3
                for (i in 0 until maxLength) {
                    // The additive constant here is 69 rather than 61. The modulo still bounds
                    // every key to 0 to 62, and input longer than the 0x7FFF-entry table throws
                    // ArrayIndexOutOfBoundsException.
                    val nextKey = (prevKey + (prevKey xor i) + 69) % 63
                    keys[i] = nextKey.toChar()
                    prevKey = nextKey
                }
            }
            val outputChars = CharArray(obfuscatedString.length)
            val obfuscatedChars = obfuscatedString.toCharArray()
            for (cIndex in obfuscatedChars.indices) {
                outputChars[cIndex] = (obfuscatedChars[cIndex].code xor keys[cIndex].code).toChar()
            }
            return String(outputChars)
        }
    }
}
