/*
 * Exposes the achievements from an AchievementsRepo to the UI as three LiveData states (all,
 * unlocked and locked), an unlocked/total count and a Loading/Loaded event. The repo's filtered
 * flow is shared in viewModelScope and its null start value is dropped. fetchAchievements posts
 * Loading and then collects that flow with AchievementsCollector. Each emission is split by status
 * into the three states and the count, and then Loaded is posted. handleNetworkChange only flips
 * the offline flag of each state. updateState merges these partial changes into the current value,
 * so a list update keeps the offline flag and a network change keeps the lists.
 */
package com.netflix.mediaclient.ui.achievements

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.strings.EmptyStringSource
import app.strings.StringDecoder
import app.text.LogTagProvider
import com.netflix.games.progression.achievements.uiInfra.api.AchievementsRepo
import com.netflix.games.progression.achievements.uiInfra.api.models.Achievement
import com.netflix.games.progression.achievements.uiInfra.api.models.AchievementCount
import com.netflix.games.progression.achievements.uiInfra.api.models.AchievementStatus
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import filter.AchievementFilter

class AchievementsViewModel (achievementsRepo: AchievementsRepo) : ViewModel() {

    /**
     * stateIn starts at null and filterNotNull hides that value, so collectors see only repo
     * emissions. WhileSubscribed(5000) keeps the upstream running for 5000 ms after the last
     * collector stops, so a collector that returns within that window reuses it and its latest
     * value.
     */
    val achievementsFlow = achievementsRepo
        .observeFilteredAchievements(
            AchievementFilter(
                listOf(
                    EmptyStringSource,
                    StringDecoder
                )
            )
        )
        .stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5000),
            null
        )
        .filterNotNull()

    /**
     * fetchAchievements posts Loading, and Loaded is posted after every emission and on a
     * disconnect.
     */
    val navigateTo: MutableLiveData<Event> = MutableLiveData()

    /**
     * Holds the state of all achievements
     */
    private val allAchievementsState = MutableLiveData(
        AchievementsState()
    )
    val allAchievements: LiveData<AchievementsState> = allAchievementsState

    /**
     * Holds the state of unlocked achievements
     */
    private val unlockedAchievementsState = MutableLiveData(
        AchievementsState()
    )
    val unlockedAchievements: LiveData<AchievementsState> = unlockedAchievementsState

    /**
     * Holds the state of locked achievements
     */
    private val lockedAchievementsState = MutableLiveData(
        AchievementsState()
    )
    val lockedAchievements: LiveData<AchievementsState> = lockedAchievementsState

    /**
     * Updates state with proper values and returns the modified state
     *
     * @param liveData - LiveData for updating
     * @param isOffline - new offline state
     * @param achievements - new list of achievements
     *
     */
    private fun updateState(
        liveData: MutableLiveData<AchievementsState>,
        isOffline: Boolean? = null,
        achievements: List<Achievement>? = null
    ): AchievementsState {
        // This builds a new state without writing it, so callers must assign the result. A null
        // argument leaves its field as it was. For example, isOffline = true with no achievements
        // copies the current list and only sets offline.
        var currentState = liveData.value ?: AchievementsState()
        if (isOffline != null) {
            currentState = currentState.copy(offline = isOffline)
        }
        if (achievements != null) {
            currentState = currentState.copy(
                achievements = achievements
            )
        }
        return currentState
    }

    /**
     * Fetches achievements from AchievementsRepo
     */
    fun fetchAchievements() {
        navigateTo.value = Event.Loading
        // viewModelScope cancels this collection when the ViewModel is cleared.
        viewModelScope.launch {
            achievementsFlow.collect(AchievementsCollector(viewModel = this@AchievementsViewModel))
        }
    }

    /**
     * Handles network changes and updates state accordingly
     */
    fun handleNetworkChange(disconnected: Boolean) {

        // Only the offline flag changes here. The lists in all three states are kept.
        allAchievementsState.value = updateState(
            allAchievementsState,
            disconnected
        )
        unlockedAchievementsState.value = updateState(
            unlockedAchievementsState,
            disconnected
        )
        lockedAchievementsState.value = updateState(
            lockedAchievementsState,
            disconnected
        )

        // Reconnecting leaves navigateTo unchanged. Only a disconnect posts Loaded here.
        if (disconnected) {
            navigateTo.value = Event.Loaded
        }
    }

    sealed class Event {
        object Loading : Event()
        object Loaded : Event()
    }

    /**
     * Holds the achievement count
     */
    private val achievementCountLive = MutableLiveData<AchievementCount>()
    val achievementCount: LiveData<AchievementCount> = achievementCountLive

    /**
     * Puts each list of achievements the repo emits into the states and the count, then ends loading.
     */
    private class AchievementsCollector(private val viewModel: AchievementsViewModel) : FlowCollector<Any> {
        /**
         * Elements that are not Achievement are dropped. Statuses other than Unlocked or Locked
         * end up only in the all list. For example, 5 achievements with 2 unlocked give unlocked
         * 2, locked 3, and a count built from 2 and 5.
         */
        override suspend fun emit(list: Any) {
            val value = (list as List<*>).filterIsInstance<Achievement>()
            val unlocked = value.filter { it.status is AchievementStatus.UnlockedStatus }
            with(viewModel) {
                allAchievementsState.value = updateState(allAchievementsState, achievements = value)
                unlockedAchievementsState.value = updateState(unlockedAchievementsState, achievements = unlocked)
                lockedAchievementsState.value =
                    updateState(lockedAchievementsState, achievements = value.filter { it.status is AchievementStatus.LockedStatus })
                achievementCountLive.value = AchievementCount(unlocked.size, value.size)
                navigateTo.value = Event.Loaded
            }
        }
    }

    companion object : LogTagProvider(AchievementsFragment.decodeText(""))
}
