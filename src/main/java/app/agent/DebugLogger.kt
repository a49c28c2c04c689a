/*
 * Sends diagnostic debug events through the Logger library, either a status snapshot of the device
 * and session or a plain text message, and flushes after each. Event field names are held in
 * private lateinit fields set by initConstants. The object's init block runs initConstants on
 * first access, so those fields are set before logStatus or logMessage can run. The device ID,
 * session token and profile token are shared mutable fields, and each is added to status events
 * only when it is non-null.
 */
package app.agent

import android.content.Context
import android.os.Build
import com.netflix.cl.Logger
import com.netflix.cl.model.event.discrete.DebugEvent
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.util.DeviceUtils
import com.netflix.mediaclient.util.JsonUtils
import com.netflix.nfgsdk.internal.storage.NgpStoreApi
import org.json.JSONObject

object DebugLogger {

    /**
     * Serialized with Gson into a JSON string when added to a status event, rather than nested as
     * an object.
     */
    var deviceId: NgpStoreApi.NgpDeviceIdStoreBlob? = null

    @JvmField
    var sessionToken: String? = null
    var profileToken: String? = null

    /**
     * Assigns every key and event-name field; it must finish before either logging method runs,
     * which the init block ensures.
     */
    fun initConstants(useOptimization: Boolean) {
        if (useOptimization) { initConstants(false) }
        statusEventName = StringDecoder.decode("")
        namespaceKey = StringDecoder.decode("")
        packageKey = StringDecoder.decode("")
        statusCodeKey = StringDecoder.decode("")
        statusMessageKey = StringDecoder.decode("")
        eventKey = StringDecoder.decode("")
        messageEventName = StringDecoder.decode("")
        profileKey = StringDecoder.decode("")
        namespaceValue = StringDecoder.decode("")
        messageKey = StringDecoder.decode("")
        deviceIdKey = StringDecoder.decode("")
        sessionTokenKey = StringDecoder.decode("")
        osKey = StringDecoder.decode("")
        sdkVersionKey = StringDecoder.decode("")
        networkKey = StringDecoder.decode("")
        contextMessage = StringDecoder.decode("")
        fingerprintKey = StringDecoder.decode("")
    }

    fun logStatus(context: Context, status: Status) {
        // Any Exception thrown while building or sending the event is caught and dropped, so a
        // failed report does not surface to the caller.
        try {
            val eventObj = JSONObject()
            eventObj.put(eventKey, statusEventName)
            // Optional values are put only when set, so an absent value leaves its key out of the
            // event instead of writing a null.
            deviceId?.let { blob ->
                eventObj.put(deviceIdKey, JsonUtils.gson.toJson(blob))
            }
            eventObj.put(namespaceKey, namespaceValue)
            sessionToken?.let { token ->
                eventObj.put(sessionTokenKey, token)
            }
            eventObj.put(packageKey, context.packageName)
            // The fingerprint, SDK level, OS details and network details are read fresh on every
            // call rather than cached.
            eventObj.put(fingerprintKey, Build.FINGERPRINT)
            eventObj.put(sdkVersionKey, Build.VERSION.SDK_INT)
            eventObj.put(osKey, DeviceUtils.getOsInfo(context))
            eventObj.put(networkKey, DeviceUtils.getNetworkInfo(context))
            eventObj.put(statusCodeKey, status.getStatusCode().value)
            profileToken?.let { token ->
                eventObj.put(profileKey, token)
            }
            // Flushing right after logging sends the event without waiting for a batch.
            Logger.logEvent(DebugEvent(eventObj))
            Logger.flush()
        } catch (e: Exception) { }
    }

    /**
     * Uses the same delivery and error handling as logStatus, but the event carries only the event
     * name and the given text.
     */
    fun logMessage(context: String) {
        try {
            val eventObj = JSONObject()
            eventObj.put(eventKey, messageEventName)
            eventObj.put(messageKey, context)
            Logger.logEvent(DebugEvent(eventObj))
            Logger.flush()
        } catch (e: Exception) {}
    }

    @JvmStatic
    fun setSessionToken(token: String?) {
        sessionToken = token
    }

    private lateinit var statusEventName: String
    private lateinit var namespaceKey: String
    private lateinit var packageKey: String
    private lateinit var statusCodeKey: String
    private lateinit var statusMessageKey: String
    private lateinit var eventKey: String
    private lateinit var messageEventName: String
    private lateinit var profileKey: String
    private lateinit var namespaceValue: String
    private lateinit var messageKey: String
    private lateinit var deviceIdKey: String
    private lateinit var sessionTokenKey: String
    private lateinit var osKey: String
    private lateinit var sdkVersionKey: String
    private lateinit var networkKey: String
    private lateinit var contextMessage: String
    private lateinit var fingerprintKey: String

    /**
     * Runs once when the object is first used, before any of its methods.
     */
    init { initConstants(false) }
}
