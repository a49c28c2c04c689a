/*
 * Builds the menu settings view model for the AndroidX ViewModelProvider, passing in the four
 * dependencies this factory was built with and a new MenuSettingsRepository on each call. The
 * provider calls create with the requested class, and any class the view model cannot be assigned
 * to is rejected with an exception.
 */
package com.netflix.mediaclient.ui.menu

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.netflix.games.discovery.cl.DiscoveryCl
import com.netflix.games.discovery.uiInfra.api.DiscoveryRepo
import com.netflix.games.progression.achievements.uiInfra.api.AchievementsRepo
import com.netflix.games.social.ui.SocialRepo

class MenuSettingsViewModelFactory(
    val achievementsRepo: AchievementsRepo,
    val discoveryRepo: DiscoveryRepo,
    val discoveryCl: DiscoveryCl,
    val socialRepo: SocialRepo,
) : ViewModelProvider.Factory {

    companion object {
        private var modelClassParamName: String = MenuCL.decrypt("")

        private var unknownModelErrorMessage: String = MenuCL.decrypt("")

        private var achievementsRepoParamName: String = MenuCL.decrypt("")

        private var discoveryRepoParamName: String = MenuCL.decrypt("")

        private var discoveryClParamName: String = MenuCL.decrypt("")

        private var socialRepoParamName: String = MenuCL.decrypt("")
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom accepts MenuSettingsViewModel itself or a supertype such as ViewModel,
        // which is what lets the unchecked cast to T below hold.
        if (modelClass.isAssignableFrom(MenuSettingsViewModel::class.java)) {
            return MenuSettingsViewModel(
                menuRepository = MenuSettingsRepository(),
                achievementsRepo = achievementsRepo,
                discoveryRepo = discoveryRepo,
                discoveryCl = discoveryCl,
                socialRepo = socialRepo,
            ) as T
        }
        // The message comes from the companion field unknownModelErrorMessage.
        throw IllegalArgumentException(unknownModelErrorMessage)
    }
}
