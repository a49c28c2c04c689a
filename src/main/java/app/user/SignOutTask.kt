/*
 * Signs out by reading the settings from the config agent and checking whether this app's package
 * name is on the SSO-revoked list. It requests the SSO store unless the package is listed, then
 * refreshes the account state in every case.
 */
package app.user

import app.agent.AgentRegistry
import app.settings.ConfigAgent
import app.settings.SettingsStore
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.config.ConfigRepository
import com.netflix.mediaclient.service.user.RefreshAccountWorkflow
import tasks.UserTask

/**
 * Sign-Out Task.
 */
class SignOutTask(agentRegistry: AgentRegistry): UserTask(agentRegistry) {

    init {
        Log.debug(LOG_TAG, CREATED_MESSAGE)
    }

    /**
     * Work Execution.
     */
    override fun execute() {
        Log.debug(LOG_TAG, EXECUTE_MESSAGE)
        with(registry.getAgent(ConfigAgent::class.java) as ConfigRepository) {
            val settings = (configStore.value as SettingsStore)
            // This is a nullable Boolean: it is null when androidSdkConfig or its package list is
            // absent, and true only when the package name is listed.
            val sdkConfig = settings.getSettings().androidSdkConfig?.ssoRevokedAppPackages?.contains(this@SignOutTask.userAgent.packageName)

            // A null result is logged as false.
            Log.debugFormat(LOG_TAG, RESULT, sdkConfig ?: false)

            // Both null and false request the store; only an explicit listing skips it.
            if (sdkConfig != true) {
                this@SignOutTask.userAgent.getAccountManager().requestSsoStore()
            }

            // The refresh runs whether or not the store was requested.
            Log.debug(REFRESH_TAG, REFRESH_MESSAGE)

            // Refresh the account state.
            RefreshAccountWorkflow(this@SignOutTask.userAgent).refreshAccount(AchievementService(this@SignOutTask), true)

        }
    }

    companion object {

        private val RESULT = ConfigComponentsKt.decodeString("")

        private val EXECUTE_MESSAGE = ConfigComponentsKt.decodeString("")

        private val REFRESH_MESSAGE = ConfigComponentsKt.decodeString("")

        private val CREATED_MESSAGE = ConfigComponentsKt.decodeString("")
        private val LOG_TAG = ConfigComponentsKt.decodeString("")
        private val REFRESH_TAG = ConfigComponentsKt.decodeString("")
    }
}
