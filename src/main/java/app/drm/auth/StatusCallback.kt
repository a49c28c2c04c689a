package app.drm.auth

import activity.StatusConstants
import app.errors.ProvisionErrorHandler
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.util.ConnectivityUtils
import com.netflix.mediaclient.util.SharedPrefs
import kotlin.Result
import kotlin.coroutines.Continuation

class StatusCallback(
    private val startTimeMillis: Long,
    private val continuation: Continuation<Status>,
    private val owner: WidevineDeviceIdProvider,
) : ProvisionErrorHandler {

    override fun onEmpty() {
        Log.debug(logTag, completionMessage)
        continuation.resumeWith(Result.success(StatusConstants.statusX1))
    }

    override fun onResult(res: Status) {
        Log.errorMessage(logTag, "$resultLogPrefix$res")
        owner.reportError(res, resultTag, null)
        continuation.resumeWith(Result.success(res))
    }

    override fun onReady() {
        Log.debugFormat(
            logTag, durationMessage,
            System.currentTimeMillis() - startTimeMillis,
        )
        val isOffline = ConnectivityUtils.isOffline(owner.context)
        val state = owner.session
        val labelIndex =
            if (state.storedEsn == null || state.storedEsn == state.fullEsn) 2 else 1
        val label = LabelTable.getLabel(labelIndex)
        Log.debug(logTag, "$statusLogPrefix$label")
        val isMigration = labelIndex != 2
        var resultStatus: Status = StatusConstants.statusX1
        if (isMigration || owner.supported) {
            Log.debug(logTag, "$flagLogPrefix$isMigration$tokenFlagLabel${owner.supported}")
            owner.wasSupported = true
        }
        if (owner.wasSupported && !isOffline) {
            SharedPrefs.putString(owner.context, storageKey, owner.session.storedEsn)
            resultStatus = StatusConstants.statusG
            owner.reportError(resultStatus, storeTag, null)
        }
        continuation.resumeWith(Result.success(resultStatus))
    }

    companion object {
        lateinit var statusLogPrefix: String
        lateinit var storeTag: String
        lateinit var durationMessage: String
        lateinit var resultLogPrefix: String
        lateinit var completionMessage: String
        lateinit var flagLogPrefix: String
        lateinit var resultTag: String
        lateinit var tokenFlagLabel: String
        lateinit var storageKey: String
        lateinit var logTag: String

        @JvmField
        var decryptKeyTable: CharArray? = null

        @JvmStatic
        fun decryptString(input: String): String {
            if (decryptKeyTable == null) {
                val table = CharArray(Short.MAX_VALUE.toInt())
                decryptKeyTable = table
                var k = 3
                var i = 0
                while (i < 32767) {
                    k = (k + (k xor i) + 77) % 63
                    table[i] = k.toChar()
                    i++
                }
            }
            val table = decryptKeyTable!!
            val output = CharArray(input.length)
            val inputChars = input.toCharArray()
            var i = 0
            while (i < input.length) {
                output[i] = (inputChars[i].code xor table[i].code).toChar()
                i++
            }
            return String(output)
        }

        /** [decryptString] under the name the DRM agent calls it by. */
        @JvmStatic
        fun vTk(input: String): String = decryptString(input)

        @JvmStatic
        fun initStrings(reinit: Boolean) {
            if (reinit) {
                initStrings(false)
            }
            statusLogPrefix = decryptString("")
            storeTag = decryptString("")
            durationMessage = decryptString("")
            resultLogPrefix = decryptString("")
            completionMessage = decryptString("")
            flagLogPrefix = decryptString("")
            resultTag = decryptString("")
            tokenFlagLabel = decryptString("")
            storageKey = decryptString("")
            logTag = decryptString("")
        }

        init { initStrings(false) }
    }
}
