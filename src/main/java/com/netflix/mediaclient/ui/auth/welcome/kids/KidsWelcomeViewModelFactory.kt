/*
 * Creates KidsWelcomeViewModel for a saved-state owner. It looks up an agent by name in the
 * platform's agent manager, casts it to StorageAgent and passes that agent's cache to
 * WelcomeRepositoryImpl. Any other model class is rejected with IllegalArgumentException. The
 * companion's strings are decoded once, when the companion is first initialized.
 */
package com.netflix.mediaclient.ui.auth.welcome.kids

import app.agent.StorageAgent
import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import com.netflix.mediaclient.service.Agent
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.ui.auth.welcome.WelcomeRepositoryImpl

class KidsWelcomeViewModelFactory(
    owner: SavedStateRegistryOwner,
    defaultArgs: Bundle? = null,
) : AbstractSavedStateViewModelFactory(owner, defaultArgs) {
    override fun <T : ViewModel> create(
        key: String,
        modelClass: Class<T>,
        handle: SavedStateHandle,
    ): T {
        // If the platform, manager, map or entry is null, the chain yields null and the cast to
        // the non-null StorageAgent type throws; an agent of another type throws
        // ClassCastException.
        val storageAgent = (
            NetflixPlatformProvider.getNetflixPlatform()
                ?.agentManager
                ?.agentsByName
                ?.get(agentKeyName) as Agent?
            ) as StorageAgent
        // The agent lookup runs before this check, so an unsupported class fails at the lookup
        // when no agent is present, not with illegalArgumentMessage. isAssignableFrom also accepts
        // supertypes such as ViewModel::class.java, and the final cast to T is unchecked.
        return when {
            // Each call builds a new repository around the storage agent's cache.
            modelClass.isAssignableFrom(KidsWelcomeViewModel::class.java) ->
                KidsWelcomeViewModel(
                    welcomeRepository = WelcomeRepositoryImpl(storageAgent.cache),
                )
            else -> throw IllegalArgumentException(illegalArgumentMessage)
        } as T
    }

    companion object {
        lateinit var keyParamName: String

        lateinit var modelClassParamName: String

        lateinit var handleParamName: String

        lateinit var agentKeyName: String

        lateinit var agentNullMessage: String

        lateinit var illegalArgumentMessage: String

        lateinit var ownerParamName: String

        lateinit var agentKeyCheckMessage: String

        /**
         * This block runs when the companion is first accessed, which is before create reads
         * agentKeyName or illegalArgumentMessage.
         */
        init {
            initStrings(false)
        }

        /**
         * Assigns all eight fields in one pass; passing true repeats the pass, which leaves the
         * same values.
         */
        @Suppress("all")
        fun initStrings(recursing: Boolean) {
            if (recursing) {
                initStrings(false)
            }
            keyParamName = KidsWelcomeLoggerImpl.decodeString("")

            modelClassParamName = KidsWelcomeLoggerImpl.decodeString("")

            handleParamName = KidsWelcomeLoggerImpl.decodeString("")

            agentKeyName = KidsWelcomeLoggerImpl.decodeString("")

            agentNullMessage = KidsWelcomeLoggerImpl.decodeString("")

            illegalArgumentMessage = KidsWelcomeLoggerImpl.decodeString("")

            ownerParamName = KidsWelcomeLoggerImpl.decodeString("")

            agentKeyCheckMessage = KidsWelcomeLoggerImpl.decodeString("")

        }
    }
}
