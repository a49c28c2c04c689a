package com.netflix.mediaclient.service.config

import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.service.user.UserStatusListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ConfigUserStatusListener(
    private val configRepository: ConfigRepository
) : UserStatusListener {

    override fun onUserSwitch() {}

    override fun onLogout(logoutReason: UserAgent.LogoutReason) {}

    override fun onLoginResult(success: Boolean) {
        if (success) {
            configRepository.launch {
                // ConfigFetchCoroutine is itself the block run on the repository's dispatcher.
                withContext(
                    configRepository.dispatcher,
                    ConfigFetchCoroutine(GateSource.EmptySource, configRepository, null) as (suspend CoroutineScope.() -> Unit)
                )
            }
        }
    }

    override fun onSignupResult(success: Boolean) {}

    override fun onProfileChange() {
        configRepository.launch {
            withContext(
                configRepository.dispatcher,
                ConfigFetchCoroutine(GateSource.SecondarySource, configRepository, null) as (suspend CoroutineScope.() -> Unit)
            )
        }
    }
}
