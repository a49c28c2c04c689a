/*
 * Backs a settings menu screen. It loads profiles, version info, achievement counts, social
 * counts, the online-visibility setting and a paged discovery game page from injected
 * repositories. Most slow calls run in viewModelScope on the IO dispatcher, and several switch
 * back to the main dispatcher before their handler updates the LiveData or StateFlow fields the UI
 * observes. One-shot navigation and error outcomes all go through navigateTo as Event values, and
 * UI taps reach them through uiEventHandler. The game page state is replaced whole on a page fetch
 * and patched one section at a time, matched by section cursor, on a section fetch.
 */
package com.netflix.mediaclient.ui.menu

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import activity.StatusConstants
import com.netflix.cl.model.AppView
import com.netflix.cl.model.CommandValue
import com.netflix.games.discovery.cl.DiscoveryCl
import com.netflix.games.discovery.models.GameTrackingInfo
import com.netflix.games.discovery.models.GraphQLGame
import com.netflix.games.discovery.network.DiscoveryNetwork.DiscoveryPageResult
import com.netflix.games.discovery.network.DiscoveryNetwork.DiscoverySectionResult
import com.netflix.games.discovery.uiInfra.api.DiscoveryRepo
import com.netflix.games.progression.achievements.uiInfra.api.AchievementsRepo
import com.netflix.games.progression.achievements.uiInfra.api.models.AchievementCount
import com.netflix.games.social.ui.SocialRepo
import com.netflix.games.social.ui.models.OnlineVisibilitySettingWrapper
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.mediaclient.ui.SingleLiveEvent
import com.netflix.mediaclient.ui.common.compose.BaseUiEvent
import com.netflix.mediaclient.ui.common.compose.UiEvent
import com.netflix.mediaclient.ui.common.compose.UiEventHandler
import com.netflix.mediaclient.ui.menu.menu2.MenuUiEvent
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import app.text.LogTagProvider
import app.model.VisibilitySetting

/**
 * The three dispatchers are constructor parameters with Default, IO and Main as defaults, so
 * callers can substitute their own.
 */
class MenuSettingsViewModel(
    private val menuRepository: MenuRepository,
    private val achievementsRepo: AchievementsRepo,
    private val discoveryRepo: DiscoveryRepo,
    internal val discoveryCl: DiscoveryCl,
    private val socialRepo: SocialRepo,
    private val dataProcessingDispatcher: CoroutineDispatcher = Dispatchers.Default,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
    private val mainDispatcher: CoroutineDispatcher = Dispatchers.Main,
) : ViewModel(), GamePageViewModel {
    /**
     * Destinations and outcomes posted once through navigateTo; the objects carry no data and the
     * data classes carry what the target needs.
     */
    sealed class Event {
        object Loading : Event()
        object Close : Event()
        /**
         * Emitted when refreshing the profiles list fails.
         */
        object ShowRefreshProfilesError : Event()
        /**
         * This event is emitted once when we fail to sign out from server.
         */
        data class ShowLogoutError(val status: Status, val message: String?) : Event()
        object OpenProfileSelector : Event()
        object OpenAchievements : Event()
        object OpenCalreVel : Event()
        object OpenFriends : Event()
        object OpenGameHandle : Event()
        object OpenOnlineVisibility : Event()
        object OpenHelp : Event()
        object OpenCommunityGuidelines : Event()
        object OpenAccountSetting : Event()
        /**
         * Built by onGameClicked when the game's press action names no app-store package;
         * unifiedEntityId is filled from the game's title.
         */
        data class OpenGameDetails(
            val gameId: Int,
            val sharedMetadataUUID: String,
            val unifiedEntityId: String,
            val trackingInfo: GameTrackingInfo,
        ) : Event()

        /**
         * Chosen when the press action names an app-store package; universalDeeplink is null when
         * the game has no artwork or the artwork has no universal link.
         */
        data class OpenGameOrInPlayStore(
            val gamePackageName: String,
            val sharedMetadataUUID: String,
            val universalDeeplink: String?,
        ) : Event()

        /**
         * This event is emitted when user tap on sign out button.
         */
        object SignOut : Event()
    }

    /**
     * Every event is sent with postValue, so the callers below can fire it from any thread.
     */
    val navigateTo = SingleLiveEvent<Event>()

    /**
     * The initializer writes the backing field directly and skips the setter, so
     * currentProfileMutable, declared below, is never read before it exists. Later assignments go
     * through the setter, which also pushes the profile to currentProfileState.
     */
    var currentProfile: UserProfile? = null
        set(value) {
            field = value
            currentProfileMutable.value = value
        }
    private val currentProfileMutable = MutableStateFlow<UserProfile?>(null)
    val currentProfileState = currentProfileMutable.asStateFlow()
    /**
     * Holds only non-kids profiles; handleProfilesListResponse filters them before posting.
     */
    private val profilesMutable = MutableLiveData<List<UserProfile>>()
    val profiles: LiveData<List<UserProfile>> get() = profilesMutable
    internal val aboutGameMutable = MutableLiveData<MenuAboutGame>()
    val aboutGame: LiveData<MenuAboutGame> get() = aboutGameMutable
    private val achievementCountMutable = MutableLiveData<AchievementCount>()
    val achievementCount: LiveData<AchievementCount> get() = achievementCountMutable

    private val gamePageStateMutable = MutableStateFlow(GamePageState())

    override val gamePageState = gamePageStateMutable.asStateFlow()

    /**
     * Starts true and is cleared by handleProfilesListResponse, except when the session is closed,
     * or set directly through setLoadingForCompose.
     */
    private val loadingMutable = MutableStateFlow(true)
    val isLoading: StateFlow<Boolean> get() = loadingMutable

    /**
     * MutableStateFlow that reports if the device has connectivity.
     */
    private val hasNetworkMutable = MutableStateFlow(true)
    val hasNetwork: StateFlow<Boolean> get() = hasNetworkMutable

    /**
     * Stays null until fetchOnlineVisibilitySetting runs, and returns to null when the repository
     * reports no setting.
     */
    private val onlineVisibilityMutable = MutableStateFlow<OnlineVisibilitySettingWrapper?>(null)
    val onlineVisibilitySettingState get() = onlineVisibilityMutable.asStateFlow()

    /**
     * Lazy, so the upstream is not shared until first read. WhileSubscribed(5000) keeps it
     * collected for five seconds after the last subscriber leaves, and 0 is shown before the first
     * emission.
     */
    val invitesCount: StateFlow<Int> by lazy {
        socialRepo.session.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), 0)
    }
    val availableFriendsCount: StateFlow<Int> by lazy {
        socialRepo.currentUser.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), 0)
    }

    /**
     * Turns Compose UI events into calls on this view model. Back navigation closes the menu, and
     * RetryConnectivity, CloseErrorDialog and Refresh are ignored here.
     */
    val uiEventHandler = object : UiEventHandler {
        override fun onUiEvent(uiEvent: UiEvent) {
            when (uiEvent) {
                is MenuUiEvent -> when (uiEvent) {
                    MenuUiEvent.OpenProfileSelector -> openProfileSelector()
                    MenuUiEvent.OpenAccountSettings -> openAccountSetting()
                    MenuUiEvent.OpenGameHandle -> openGameHandle()
                    MenuUiEvent.MenuItemAchievementsClicked -> onAchievements()
                    MenuUiEvent.MenuItemFriendsClicked -> openFriends()
                    MenuUiEvent.OpenOnlineVisibility -> openOnlineVisibility()
                    MenuUiEvent.OpenCommunityGuidelines -> openCommunityGuidelines()
                    MenuUiEvent.OpenHelp -> openHelp()
                    MenuUiEvent.SignOut -> openSignOut()
                    MenuUiEvent.OpenCalreVel -> openCalreVel()
                }

                is BaseUiEvent -> when (uiEvent) {
                    BaseUiEvent.BackToGame,
                    BaseUiEvent.NavigationBack -> navigateTo.postValue(Event.Close)

                    BaseUiEvent.RetryConnectivity,
                    is BaseUiEvent.CloseErrorDialog,
                    BaseUiEvent.Refresh -> {}
                }
            }
        }
    }

    /**
     * Clears tracked impressions and resets the whole state to a fresh LOADING page, dropping
     * earlier sections, before the fetch starts. MutableStateFlow.update may rerun its lambda on
     * contention, and that only repeats the build because the result ignores the old state.
     */
    override fun fetchGamePage() {
        discoveryCl.clearTracked()
        gamePageStateMutable.update {
            GamePageState(pageLoadingState = LoadingState.LOADING)
        }
        viewModelScope.launch {
            val response = discoveryRepo.fetchPage()
            gamePageStateMutable.update {
                buildNewGamePageState(response)
            }
        }
    }

    /**
     * A failure logs the stat and error message through discoveryCl and yields an ERROR state with
     * no sections. A success is built by buildNewGamePageStateAsync on dataProcessingDispatcher,
     * keeping list processing off the caller's thread.
     */
    internal suspend fun buildNewGamePageState(result: DiscoveryPageResult): GamePageState {
        return when (result) {
            is DiscoveryPageResult.PageFailure -> {
                discoveryCl.logError("${MenuCL.PHT("")}${result.stat}${MenuCL.PHT("")}${result.errorMessage}")
                GamePageState(pageLoadingState = LoadingState.ERROR)
            }

            is DiscoveryPageResult.PageSuccess -> {
                withContext(dataProcessingDispatcher) {
                    buildNewGamePageStateAsync(result, this@MenuSettingsViewModel)
                }
            }
        }
    }

    /**
     * Marks the target section LOADING before the request. For example, with sections "a" and "b",
     * fetching "b" yields [a unchanged, b LOADING]. The result is then merged into the state
     * current at that moment, not the state from before the request.
     */
    override fun fetchMoreGamesForSection(fetchParams: FetchMoreGamesBySectionParams) {
        val requestId = fetchParams.requestId
        val sectionCursor = fetchParams.sectionCursor
        val referenceSectionIndex = fetchParams.sectionIndex
        val entityCursor = fetchParams.entityCursor
        gamePageStateMutable.update {
            it.copy(
                gameSectionsStates = updateTargetGameSectionStateToLoading(
                    it.gameSectionsStates,
                    sectionCursor,
                ),
            )
        }
        viewModelScope.launch {
            val response = discoveryRepo.fetchSections(sectionCursor, entityCursor)
            gamePageStateMutable.update {
                val updateSections = when (response) {
                    is DiscoverySectionResult.SectionFailure -> {
                        discoveryCl.logError(
                            "${MenuCL.PHT("")}${response.stat}${MenuCL.PHT("")}${response.errorMessage}",
                        )
                        // Only the section whose cursor matches becomes ERROR. The others keep
                        // their existing state, so earlier loaded pages stay visible.
                        it.gameSectionsStates.map { section ->
                            if (section.data.sectionCursor == sectionCursor) {
                                return@map section.copy(sectionLoadingState = LoadingState.ERROR)
                            }
                            section
                        }
                    }

                    is DiscoverySectionResult.SectionSuccess -> {
                        // Merging uses requestId and the reference section index with the latest
                        // section list, on dataProcessingDispatcher.
                        withContext(dataProcessingDispatcher) {
                            updateTargetGameSectionStatesFromResponseAsync(
                                requestId,
                                sectionCursor,
                                response,
                                referenceSectionIndex,
                                this@MenuSettingsViewModel,
                                it.gameSectionsStates,
                            )
                        }
                    }
                }
                it.copy(gameSectionsStates = updateSections)
            }
        }
    }

    /**
     * Logs the box-art selection, then sends shared metadata under a new click id. The same id
     * travels in the posted event as sharedMetadataUUID.
     */
    override fun onGameClicked(game: GraphQLGame) {
        discoveryCl.sendBoxArtSelected(game.trackingInfo)
        val clickId = discoveryCl.generateId()
        discoveryCl.sendSharedMetadata(clickId, game.trackingInfo)
        val pinot = game.pinotOnPress
        val packageName = pinot?.onPinotNavigateToAppStoreAction?.packageName
        // A non-null app-store package name wins; any other press action, or none, opens the game
        // details.
        val event = when {
            packageName != null -> {
                Event.OpenGameOrInPlayStore(
                    gamePackageName = packageName,
                    sharedMetadataUUID = clickId,
                    universalDeeplink = game.artwork?.universalLinkUri,
                )
            }

            else -> {
                Event.OpenGameDetails(
                    gameId = game.videoId,
                    sharedMetadataUUID = clickId,
                    unifiedEntityId = game.title,
                    trackingInfo = game.trackingInfo,
                )
            }
        }
        navigateTo.postValue(event)
    }

    override fun onGameImpression(trackingInfo: GameTrackingInfo) {
        discoveryCl.sendPresented(trackingInfo)
    }

    /**
     * Logs the selection with its view and command, then closes the menu.
     */
    fun onContinueToPlay(appView: AppView, command: CommandValue) {
        discoveryCl.sendSelected(appView, command)
        navigateTo.postValue(Event.Close)
    }

    /**
     * Returns a new list in which every section with the matching cursor becomes LOADING,
     * including duplicates, and other sections are the same instances. An empty list or no match
     * returns an equal list.
     */
    internal fun updateTargetGameSectionStateToLoading(
        sectionStates: List<GameSectionState>,
        targetSectionCursor: String,
    ): List<GameSectionState> {
        return sectionStates.map {
            if (it.data.sectionCursor == targetSectionCursor) {
                it.copy(sectionLoadingState = LoadingState.LOADING)
            } else {
                it
            }
        }
    }

    /**
     * The repository call runs on IO, and the handler runs on the main dispatcher.
     */
    fun fetchProfilesList() {
        viewModelScope.launch(ioDispatcher) {
            menuRepository.getProfilesList().also {
                withContext(mainDispatcher) {
                    handleProfilesListResponse(it.status, it.profileList, it.currentProfile)
                }
            }
        }
    }

    /**
     * A closed session only posts Close, leaving profiles, current profile and loading untouched.
     * Otherwise the current profile may be set to null, and tryEmit on a StateFlow always
     * succeeds.
     */
    internal fun handleProfilesListResponse(status: Status, profiles: List<UserProfile>, profile: UserProfile?) {
        if (StatusConstants.SESSION_CLOSED == status) {
            navigateTo.postValue(Event.Close)
            return
        }
        currentProfile = profile
        profilesMutable.postValue(profiles.filter { !it.isKidsProfile })
        loadingMutable.tryEmit(false)
    }

    /**
     * Version lookups run synchronously on the caller's thread. sdkVersion comes from
     * getNgpUserVersion and gameVersion from getGameAppVersion. The esn is fetched later on IO, so
     * the first post leaves it blank.
     */
    fun fetchAboutGameInfo(context: Context) {
        val gameAppVersionName = menuRepository.getNgpUserVersion()
        val ngpUserVersionName = menuRepository.getGameAppVersion(context)
        val ngpBuildVersion = menuRepository.getGameAppBuildVersion(context)

        // Send value to the UI
        aboutGameMutable.postValue(
            MenuAboutGame(
                esn = "",
                sdkVersion = gameAppVersionName,
                gameVersion = ngpUserVersionName,
                gameBuildVersion = ngpBuildVersion,
            ),
        )

        // UI will update after esn is received without clearing and sending other data to the UI.
        viewModelScope.launch(ioDispatcher + exceptionHandler) {
            // If getEsn throws, exceptionHandler swallows it and the first posted value stays in
            // place.
            val esnValue = menuRepository.getEsn()
            withContext(mainDispatcher) {
                aboutGameMutable.postValue(
                    MenuAboutGame(
                        esn = esnValue,
                        sdkVersion = gameAppVersionName,
                        gameVersion = ngpUserVersionName,
                        gameBuildVersion = ngpBuildVersion,
                    ),
                )
            }
        }
    }

    /**
     * Each call starts another collector that lasts until viewModelScope is cancelled. The cast
     * assumes every emitted item is an AchievementCount.
     */
    fun fetchAchievementCount() {
        viewModelScope.launch(ioDispatcher) {
            achievementsRepo.observeAchievementCount()
                .collect { achievementCountMutable.postValue(it as AchievementCount) }
        }
    }

    /**
     * Loading is posted right after the refresh is launched, and the outcome arrives later through
     * handleRefreshProfilesResponse.
     */
    fun refreshProfilesList() {
        refreshProfilesListAsync()
        navigateTo.postValue(Event.Loading)
    }

    /**
     * Unlike refreshProfilesList, this posts no Loading event, which is why onNetworkChange uses
     * it for a quiet refresh.
     */
    fun refreshProfilesListAsync() {
        viewModelScope.launch(ioDispatcher) {
            menuRepository.refreshProfiles().also {
                withContext(mainDispatcher) {
                    handleRefreshProfilesResponse(it)
                }
            }
        }
    }

    /**
     * A success triggers a second request through fetchProfilesList to load the refreshed list. A
     * failure posts an error and leaves the loading flag unchanged.
     */
    internal fun handleRefreshProfilesResponse(status: Status) {
        if (status.isSucceeded()) {
            fetchProfilesList()
        } else {
            navigateTo.postValue(Event.ShowRefreshProfilesError)
        }
    }

    /**
     * This and the open functions below only post their event; the observer of navigateTo performs
     * the navigation.
     */
    fun openProfileSelector() {
        navigateTo.postValue(Event.OpenProfileSelector)
    }

    fun onAchievements() = navigateTo.postValue(Event.OpenAchievements)

    fun openAccountSetting() =
        navigateTo.postValue(Event.OpenAccountSetting)

    fun openGameHandle() =
        navigateTo.postValue(Event.OpenGameHandle)

    fun openFriends() = navigateTo.postValue(Event.OpenFriends)

    /**
     * markRead and fetchSettings run as separate coroutines, so neither waits for the other.
     */
    fun fetchSocials() {
        viewModelScope.launch(ioDispatcher) {
            socialRepo.markRead()
        }
        viewModelScope.launch(ioDispatcher) {
            socialRepo.fetchSettings()
        }
    }

    /**
     * The when covers both enum values and null. FRIENDS_ONLY also looks up the current game title
     * for the wrapper, and the value is set from the IO thread, which StateFlow allows.
     */
    fun fetchOnlineVisibilitySetting() {
        viewModelScope.launch(ioDispatcher) {
            val visibilitySetting = socialRepo.fetchFriends().data
            when (visibilitySetting) {
                VisibilitySetting.EVERYONE -> {
                    onlineVisibilityMutable.value =
                        OnlineVisibilitySettingWrapper.Everyone
                }

                VisibilitySetting.FRIENDS_ONLY -> {
                    onlineVisibilityMutable.value =
                        OnlineVisibilitySettingWrapper.OnlyFriends(
                            gamePlaying = menuRepository.getCurrentGameTitle(),
                        )
                }

                null -> {
                    onlineVisibilityMutable.value = null
                }
            }
        }
    }

    fun openOnlineVisibility() = navigateTo.postValue(Event.OpenOnlineVisibility)

    fun openCalreVel() = navigateTo.postValue(Event.OpenCalreVel)

    fun openHelp() = navigateTo.postValue(Event.OpenHelp)

    fun openCommunityGuidelines() = navigateTo.postValue(Event.OpenCommunityGuidelines)

    // Keeps a failed background fetch from crashing the app.
    private val exceptionHandler =
        CoroutineExceptionHandler { _, _ -> }

    /**
     * Only asks the UI to show sign-out; the server sign-out itself happens in logout.
     */
    fun openSignOut() = navigateTo.postValue(Event.SignOut)

    /**
     * The repository logout runs on IO, and its status and message are handled on the main
     * dispatcher.
     */
    fun logout() {
        viewModelScope.launch(ioDispatcher) {
            menuRepository.logout().also {
                withContext(mainDispatcher) {
                    handleLogoutResponse(it.status, it.message)
                }
            }
        }
    }

    /**
     * Success closes the menu. Failure posts ShowLogoutError with the status and a message that
     * may be null.
     */
    internal fun handleLogoutResponse(status: Status, message: String?) {
        if (status.isSucceeded()) {
            navigateTo.postValue(Event.Close)
            return
        }
        navigateTo.postValue(Event.ShowLogoutError(status, message))
    }

    /**
     * The flag is updated on every change. Only a reconnect re-runs the quiet profile refresh,
     * visibility, socials and achievement count.
     */
    fun onNetworkChange(connected: Boolean) {
        hasNetworkMutable.tryEmit(connected)
        if (connected) {
            refreshProfilesListAsync()
            fetchOnlineVisibilitySetting()
            fetchSocials()
            fetchAchievementCount()
        }
    }

    /**
     * Lets the Compose layer override the loading flag that handleProfilesListResponse otherwise
     * clears.
     */
    fun setLoadingForCompose(isLoading: Boolean) {
        loadingMutable.tryEmit(isLoading)
    }

    /**
     * The token is created on IO. The result and both callbacks are then handed to
     * openAutoLoginUrl on the main dispatcher.
     */
    fun fetchAutoLoginTokenAndOpenUrlInApp(
        onAutoLoginUrl: (String) -> Unit,
        onFailedUrl: () -> Unit,
    ) {
        viewModelScope.launch(ioDispatcher) {
            menuRepository.createAutoLoginToken().also {
                withContext(mainDispatcher) {
                    openAutoLoginUrl(data = it, onAutoLoginUrl, onFailedUrl)
                }
            }
        }
    }

    /**
     * Runs as the view model is cleared, when viewModelScope is cancelled. It also clears the
     * repository.
     */
    override fun onCleared() {
        super.onCleared()
        menuRepository.clear()
    }

    /**
     * Supplies the log tag for this class.
     */
    companion object : LogTagProvider(MenuCL.PHT(""))
}
