/*
 * Supplies a ViewModelProvider with an AchievementsViewModel built on the given repo, and throws
 * IllegalArgumentException for any other requested class.
 */
package com.netflix.mediaclient.ui.achievements

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.netflix.games.progression.achievements.uiInfra.api.AchievementsRepo

@Suppress("UNCHECKED_CAST")
class AchievementsViewModelFactory(
    private val repo: AchievementsRepo
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // This is true for AchievementsViewModel or any supertype of it, and the result is then
        // cast unchecked to T.
        if (modelClass.isAssignableFrom(AchievementsViewModel::class.java)) {
            return AchievementsViewModel(repo) as T
        }
        throw IllegalArgumentException(AchievementsFragment.decodeText(""))
    }
}
