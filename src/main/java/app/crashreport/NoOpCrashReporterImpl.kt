/*
 * Holds crash-reporter configuration without sending any reports: the recording calls only write
 * debug logs. initialize must run first, because it builds config and subscribes to activity
 * lifecycle events. After that, each foreground or background switch and each setPlayerId call
 * replaces config with a modified copy and notifies the single registered listener, if there is
 * one.
 */
package app.crashreport

import activity.ActivityHostHolder
import activity.ActivityListener2
import activity.ActivityTracker
import android.content.Context
import app.identity.DeviceIdBase
import com.netflix.games.performance.crashreporting.ConfigChangeListener
import com.netflix.games.performance.crashreporting.CrashReporterConfig
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.util.AndroidInfo
import com.netflix.mediaclient.util.AppInfo
import java.util.UUID
import unnamed.StringCatalogEpsilon
import unnamed.StringCatalogZeta
import unnamed.StringPoolEta

class NoOpCrashReporterImpl(
    log: String
): CrashReportingBaseApi, ActivityListener2 {
    /**
     * Assigned only in initialize. onBackground, onForeground and setPlayerId all read it, so
     * calling any of them earlier throws UninitializedPropertyAccessException.
     */
    lateinit var config: CrashReporterConfig
    var listener: ConfigChangeListener? = null
    /**
     * nameUUIDFromBytes yields a name-based MD5 (version 3) UUID. The id is therefore identical on
     * every run and every device for the same input string.
     */
    val symbolicationId: String =
        UUID.nameUUIDFromBytes("ngp-1.4.3-kids2.f3f5bb65".toByteArray(Charsets.UTF_8)).toString()

    companion object {
        const val NO_OP_TAG = "nf_NoOpCrashReporter"
    }

    override fun addAttribute(key: String, value: String) {
        Log.d(NO_OP_TAG, """NoOP: addAttribute { "$key" : "$value" }""")
    }

    override fun leaveBreadcrumb(mes: String) {
        Log.d(NO_OP_TAG, "NoOP: leaveBreadcrumb")
    }

    override fun logHandledException(exception: Throwable) {
        Log.d(NO_OP_TAG, "NoOP: logHandledException")
    }

    override fun onBackground(activityHostHolder: ActivityHostHolder?) {
        Log.d(NO_OP_TAG, StringPoolEta.read(10039))
        // Assigns a new copy instead of mutating the existing config. The listener receives the
        // updated object.
        config = config.copy(applicationIsInForeground = false)
        listener?.onConfigChanged(config)
    }

    override fun onForeground(activityHostHolder: ActivityHostHolder?) {
        Log.d(NO_OP_TAG, StringCatalogZeta.fetch(10038))
        config = config.copy(applicationIsInForeground = true)
        listener?.onConfigChanged(config)
    }

    fun initialize(context: Context, activityTracker: ActivityTracker, config: String) {
        val appContext = context.applicationContext

        this.config = CrashReporterConfig(
            projectId = config,
            applicationId = appContext.packageName,
            applicationVersion = AppInfo.getVersionName(appContext),
            applicationBuildVersion = AppInfo.getVersionCode(appContext).toString(),
            deviceModel = DeviceIdBase.buildDeviceName(),
            deviceOSVersion = AndroidInfo.getAndroidApiAsString(),
            playerId = null,
            applicationIsInForeground = activityTracker.hasActivities()
        )

        // Registered only after config is assigned, so the lifecycle callbacks that read config
        // find it initialized.
        activityTracker.addListener(this)
        // The project id passed as config is deliberately not written to the log.
        Log.d(NO_OP_TAG, "Init with token: ***")
    }

    fun setPlayerId(playerId: String?) {
        Log.d(StringCatalogEpsilon.resolve(10035), "updatePlayerId=$playerId")
        // A null playerId is accepted and stored as-is, clearing any earlier id before the
        // listener is notified.
        config = config.copy(playerId = playerId)
        listener?.onConfigChanged(config)
    }
}
