/*
 * Fetches remote configuration for one GateSource: it gathers device info from owner, runs
 * ConfigQuery with the owner's GraphQL repository, saves the result into the store in
 * owner.configStore, commits shared preferences and then applies the source event on owner. Any
 * Exception along the way is passed to ErrorReporter and not rethrown, so callers such as
 * AgentSetupCoroutine carry on.
 */
package com.netflix.mediaclient.service.config

import com.netflix.mediaclient.Log
import com.netflix.mediaclient.util.SharedPrefs
import query.ConfigQuery
import app.settings.ErrorReporter

internal class ConfigFetchCoroutine
{
    private val owner: ConfigRepository

    // Its source string is logged with the prefix, and the object itself is passed to applyEvent.
    private val source: GateSource

    suspend fun run()
    {
        try
        {
            val logText = ConfigFetchCoroutine.prefix + source.source

            Log.debug(ConfigFetchCoroutine.logTag, logText)

            val inputData = ConfigRepository.collectDeviceInfo(owner)

            val requestData = owner.getGraphQLRepository()

            val result = ConfigQuery(inputData, requestData).execute()

            val holder = owner.configStore.value

            // The order is save, then commit, then applyEvent, so the event is applied only after
            // the settings are persisted; a throw at any step skips the steps after it.
            holder.saveSettings(result)

            SharedPrefs.commit(owner.context)

            ConfigRepository.applyEvent(owner, source)

            // Comparing with true makes a null flag count as disabled.
            val isEnabled = holder.getSettings().isRemoteDebugLoggerEnabled == true

            if (isEnabled)
                return
        }

        catch (error: Exception)
        {
            // Steps that ran before the failure stay done: for example, if commit throws, the
            // settings are already saved but applyEvent never runs.
            val message = ConfigFetchCoroutine.errorMessage

            ErrorReporter.logError(message, error)
        }
    }

    constructor(source: GateSource, owner: ConfigRepository)
    {
        this.source = source
        this.owner = owner
    }

    companion object
    {
        internal lateinit var errorMessage: String

        internal lateinit var illegalStateMessage: String

        internal lateinit var logTag: String

        internal lateinit var prefix: String

        init
        {
            loadStrings(false)
        }

        // Decodes the string constants used by this class.
        @JvmStatic
        fun loadStrings(reload: Boolean)
        {
            if (reload)
                loadStrings(false)

            // This is called from the companion init, so all four fields exist before run builds
            // its log or error text.
            prefix = PlayerGateLocation.decode("")
            logTag = PlayerGateLocation.decode("")
            illegalStateMessage = PlayerGateLocation.decode("")
            errorMessage = PlayerGateLocation.decode("")
        }
    }
}
