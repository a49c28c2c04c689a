/*
 * Listens for user state changes and starts a config fetch on a sign-in or a profile change. Each
 * fetch is launched in the repository's scope and switched to its dispatcher, and all other
 * callbacks do nothing. A sign-in uses the empty gate source and a profile change the secondary
 * one.
 */
package com.netflix.mediaclient.service.config

import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.service.user.UserStatusListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ConfigUserStatusListener(
    private val configRepository: ConfigRepository
) : UserStatusListener {

    fun onUserSwitch() {}

    override fun onLogout(logoutReason: UserAgent.LogoutReason) {}

    // The user agent tells its listeners of a sign-in only when it succeeded.
    override fun onLogin() {
        configRepository.launch {
            withContext(configRepository.dispatcher) {
                ConfigFetchCoroutine(GateSource.EmptySource, configRepository).run()
            }
        }
    }

    fun onSignupResult(success: Boolean) {}

    /**
     * This runs whether or not the change succeeded, because success is never checked.
     */
    override fun onProfileChange(success: Boolean) {
        configRepository.launch {
            withContext(configRepository.dispatcher) {
                ConfigFetchCoroutine(GateSource.SecondarySource, configRepository).run()
            }
        }
    }
}
