/*
 * Hosts the game's discovery menu as a Compose screen inside a fragment, choosing a home or
 * profile-gate layout from the MenuSettingType in its arguments and from the current orientation.
 * onCreateView gets two activity-scoped view models: MenuSettingsViewModel for profile, account,
 * about-game and achievement data, and DiscoveryViewModel for the game catalogue and network
 * state. It then starts their loads, hooks MenuActionHandler up to the settings view model, and
 * returns a ComposeView. UI events from the composables come back through a
 * DiscoveryMenuFragmentEventHandler, which sends each one to a view model or to the logger. The
 * MenuActivityCallbacks overrides delegate to the same view models, so they depend on onCreateView
 * having run first.
 */
package com.netflix.mediaclient.ui.menu.discoverylanding

import com.netflix.mediaclient.ui.menu.LoadingState
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.ViewModelProvider
import app.constants.ImageRepositoryLocal
import app.agent.StorageAgent
import com.netflix.mediaclient.ui.menu.isAchievementsEnabled
import p0.AchievementsRepoImpl
import com.netflix.cl.Logger
import com.netflix.cl.model.AppView
import com.netflix.cl.model.CommandValue
import com.netflix.cl.model.event.discrete.Presented
import com.netflix.games.discovery.cl.DiscoveryClImpl
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.imageloader.ImageRepository
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.ui.NetflixActivity
import com.netflix.mediaclient.ui.NetflixFragment
import com.netflix.mediaclient.ui.menu.MenuActionHandler
import com.netflix.mediaclient.ui.menu.MenuActivityCallbacks
import com.netflix.mediaclient.ui.menu.MenuCL
import com.netflix.mediaclient.ui.menu.MenuSettingType
import com.netflix.mediaclient.ui.menu.MenuSettingsViewModel
import com.netflix.mediaclient.ui.menu.MenuSettingsViewModelFactory
import com.netflix.mediaclient.ui.menu.discoverylanding.compose.home.DiscoveryHomeLandscape
import com.netflix.mediaclient.ui.menu.discoverylanding.compose.home.DiscoveryHomePortrait
import com.netflix.mediaclient.ui.menu.discoverylanding.compose.profilegate.DiscoveryProfileGateLandscape
import com.netflix.mediaclient.ui.menu.discoverylanding.compose.profilegate.DiscoveryProfileGatePortrait
import com.netflix.nfgsdk.R
import app.text.LogTagProvider
import social.SocialHandlesFactory
import theme.fonts.ThemeColors
import theme.fonts.LocalHawkinsTheme as ThemeLocal
import unnamed.GameFeaturesUtil
import unnamed.u6c9u6cbu6f4u6edu6fbu6d7u6e3u6e3u6d8

/**
 * A [Fragment] that displays the games menu ui
 */
class DiscoveryMenuFragment : NetflixFragment(), MenuActivityCallbacks {
    /**
     * Companion state is set up once, when the companion is first used; logTag comes from
     * LogTagProvider and is used by the error logs in the layout choice.
     */
    companion object : LogTagProvider(LoadingState.vhE("")) {
        const val TAG = ""
        private lateinit var logPrefix: String

        /**
         * Argument key that newInstance writes the menu type under.
         */
        private val bundleKey : String

        init {
            bundleKey = LoadingState.vhE("")
            logPrefix = LoadingState.vhE("")
        }

        /**
         * The menu type travels as a Serializable in the argument Bundle, so it is still there
         * when the system restores the fragment's arguments on recreation.
         */
        fun newInstance(menuSettingsType: MenuSettingType) =
            DiscoveryMenuFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(bundleKey, menuSettingsType)
                }
            }
    }

    /**
     * Built when the fragment is constructed. If the platform is absent, the agent lookup misses,
     * or the entry is not a StorageAgent, the repository is given null.
     */
    private val eventSink = AchievementsRepoImpl(
        (NetflixPlatformProvider.getNetflixPlatform()?.agentManager?.agentsByName?.get(MenuCL.PHT("")) as? StorageAgent)?.storage
    )
    private val userStore = GameFeaturesUtil.getGameFeatures()
    private val prefsStore = SocialHandlesFactory.create()
    private val menuLogger = MenuCL(NetflixPlatformProvider.getGamePlaySessionId())
    private val discoveryCl = DiscoveryClImpl()
    /**
     * Lazy because requireActivity throws until the fragment is attached; the first read happens
     * inside setContent.
     */
    private val imageRepository by lazy {
        createImageRepository()
    }
    /**
     * Both are assigned in onCreateView; any member that reads them earlier, including
     * menuActionHandler and the callback overrides, throws UninitializedPropertyAccessException.
     */
    private lateinit var settingsViewModel: MenuSettingsViewModel
    private lateinit var discoveryViewModel: DiscoveryViewModel

    /**
     * Lazy so it is created on first use in onCreateView, after settingsViewModel is set; it keeps
     * that view model instance from then on.
     */
    private val menuActionHandler by lazy {
        createMenuActionHandler()
    }

    private fun createImageRepository(): ImageRepository {
        return ImageRepository.forActivity(requireActivity())
    }

    private fun createMenuActionHandler(): MenuActionHandler {
        return MenuActionHandler(settingsViewModel, requireActivity() as NetflixActivity)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val factory = MenuSettingsViewModelFactory(eventSink, userStore, discoveryCl, prefsStore)
        // Scoped to the activity, so every fragment of this activity shares one instance and it
        // outlives view recreation such as rotation; the factory is used only when no instance
        // exists yet.
        settingsViewModel = ViewModelProvider(requireActivity(), factory).get(MenuSettingsViewModel::class.java)

        // On API 33 and later the typed getSerializable is used. Older versions use the untyped
        // call with a safe cast, so a value of another type becomes null. In either case no
        // arguments, a missing key or a wrong type falls back to DISCOVERY_HOME_POST_PLAY.
        val menuSettingsType = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getSerializable(LoadingState.vhE(u6c9u6cbu6f4u6edu6fbu6d7u6e3u6e3u6d8.`ہۡ۱ۨۥ`(8257)), MenuSettingType::class.java)
        } else {
            @Suppress("DEPRECATION")
            arguments?.getSerializable(LoadingState.vhE(u6c9u6cbu6f4u6edu6fbu6d7u6e3u6e3u6d8.`ہۡ۱ۨۥ`(8257))) as? MenuSettingType
        } ?: MenuSettingType.DISCOVERY_HOME_POST_PLAY

        val discoveryFactory = DiscoveryViewModelFactory(userStore, discoveryCl, menuSettingsType)
        // Also activity-scoped, so the menuSettingsType passed to this factory only takes effect
        // when the view model is first created.
        discoveryViewModel = ViewModelProvider(requireActivity(), discoveryFactory).get(DiscoveryViewModel::class.java)
        // Sets the internet state before the first composition reads it.
        discoveryViewModel.onNetworkChange(requireContext())

        // Starts the profile, about-game and achievement loads on every view creation; the
        // composables observe the resulting state flows.
        fetchProfilesList()
        settingsViewModel.refreshProfilesListAsync()
        settingsViewModel.fetchAboutGameInfo(requireContext())
        settingsViewModel.fetchAchievementCount()
        // Because the view model outlives the view, a recreated view finds the page already
        // loading or loaded and does not fetch again; only the INITIAL state triggers a fetch.
        if (discoveryViewModel.discoveryViewState.value.pageLoadingState == LoadingState.INITIAL) {
            discoveryViewModel.fetchGamePage()
        }

        // This has to come after settingsViewModel is assigned, because this first read of the
        // lazy handler builds it from that field.
        menuActionHandler.observeMenuSettingsViewModelEvents(
            this@DiscoveryMenuFragment,
            menuLogger,
            { showLoadingScreen() },
            { hideLoadingScreen() }
        )

        return ComposeView(requireContext()).apply {
            // Ties the composition's lifetime to the lifecycle of the fragment's view rather than
            // to window attachment.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // Makes imageRepository available to every composable below through
                // ImageRepositoryLocal.
                ImageRepositoryLocal.provideImageRepository(imageRepository) {
                    // Reading LocalConfiguration.current recomposes on orientation change; only
                    // ORIENTATION_LANDSCAPE gets the landscape layouts, and every other value
                    // falls to the portrait branch.
                    when (LocalConfiguration.current.orientation) {
                        Configuration.ORIENTATION_LANDSCAPE -> {
                            when (menuSettingsType) {
                                // For example, PRE_PLAY in landscape shows the play-button text,
                                // and its handler has isResume false, so a tap is reported as
                                // playGameButton with PlayGameCommand.
                                MenuSettingType.DISCOVERY_HOME_PRE_PLAY -> DiscoveryHomeLandscape(
                                    internetFlow = discoveryViewModel.internetState,
                                    discoveryViewStateFlow = discoveryViewModel.discoveryViewState,
                                    currentGameFlow = discoveryViewModel.currentGameState,
                                    createAccountTitle = discoveryViewModel.gamesLogoState,
                                    itemIndex = R.string.g2g_discovery_play_game_button,
                                    isLandscape = isAchievementsEnabled(),
                                    userProfileFlow = settingsViewModel.currentProfileState,
                                    achievementCount = settingsViewModel.achievementCount,
                                    menuAboutGame = settingsViewModel.aboutGame,
                                    eventHandler = getDiscoveryMenuFragmentEventHandler(false),
                                )

                                // Differs from the PRE_PLAY case only in the resume-button text
                                // and in isResume being true.
                                MenuSettingType.DISCOVERY_HOME_POST_PLAY -> DiscoveryHomeLandscape(
                                    internetFlow = discoveryViewModel.internetState,
                                    discoveryViewStateFlow = discoveryViewModel.discoveryViewState,
                                    currentGameFlow = discoveryViewModel.currentGameState,
                                    createAccountTitle = discoveryViewModel.gamesLogoState,
                                    itemIndex = R.string.g2g_discovery_resume_button,
                                    isLandscape = isAchievementsEnabled(),
                                    userProfileFlow = settingsViewModel.currentProfileState,
                                    achievementCount = settingsViewModel.achievementCount,
                                    menuAboutGame = settingsViewModel.aboutGame,
                                    eventHandler = getDiscoveryMenuFragmentEventHandler(true),
                                )

                                // The landscape profile gate gets just the view state, the
                                // profiles and the handler.
                                MenuSettingType.DISCOVERY_PROFILE_GATE_PRE_PLAY -> DiscoveryProfileGateLandscape(
                                    discoveryViewState = discoveryViewModel.discoveryViewState,
                                    profilesState = settingsViewModel.currentProfileState,
                                    eventHandler = getDiscoveryMenuFragmentEventHandler(false),
                                )

                                else -> {
                                    // Any other menu type renders nothing and logs logPrefix
                                    // followed by the type.
                                    Log.e(Companion.logTag, logPrefix + menuSettingsType)
                                }
                            }
                        }

                        else -> {
                            when (menuSettingsType) {
                                // The portrait home layouts also take a subtitle string next to
                                // the button text.
                                MenuSettingType.DISCOVERY_HOME_PRE_PLAY -> DiscoveryHomePortrait(
                                    internetState = discoveryViewModel.internetState,
                                    discoveryViewState = discoveryViewModel.discoveryViewState,
                                    gameState = discoveryViewModel.currentGameState,
                                    gameLogoState = discoveryViewModel.gamesLogoState,
                                    titledTextId = R.string.g2g_discovery_play_game_button,
                                    subtitledTextId = R.string.g2g_discovery_play,
                                    achievementsState = isAchievementsEnabled(),
                                    achievementCount = settingsViewModel.achievementCount,
                                    profilesState = settingsViewModel.currentProfileState,
                                    eventHandler = getDiscoveryMenuFragmentEventHandler(false),
                                    aboutGameState = settingsViewModel.aboutGame,
                                )

                                // Only this case passes explicit gradient colours: four stops,
                                // GradientStart at full opacity, then GradientOverlay at alpha
                                // 0.4, 0.6 and 0.7. The last two are resolved against
                                // ThemeLocal.current.
                                MenuSettingType.DISCOVERY_HOME_POST_PLAY -> DiscoveryHomePortrait(
                                    internetState = discoveryViewModel.internetState,
                                    discoveryViewState = discoveryViewModel.discoveryViewState,
                                    gameState = discoveryViewModel.currentGameState,
                                    gameLogoState = discoveryViewModel.gamesLogoState,
                                    titledTextId = R.string.g2g_discovery_resume_button,
                                    subtitledTextId = R.string.g2g_discovery_resume,
                                    achievementsState = isAchievementsEnabled(),
                                    achievementCount = settingsViewModel.achievementCount,
                                    profilesState = settingsViewModel.currentProfileState,
                                    eventHandler = getDiscoveryMenuFragmentEventHandler(true),
                                    aboutGameState = settingsViewModel.aboutGame,
                                    gradientColors = listOf(
                                        ThemeColors.resolveColor(Token.Color.GradientStart),
                                        ThemeColors.resolveColor(Token.Color.GradientOverlay).copy(alpha = 0.4f),
                                        ThemeColors.resolveColor(ThemeLocal.current, Token.Color.GradientOverlay)
                                            .copy(alpha = 0.6f),
                                        ThemeColors.resolveColor(ThemeLocal.current, Token.Color.GradientOverlay)
                                            .copy(alpha = 0.7f)
                                    )
                                )

                                // Unlike the landscape profile gate, the portrait one also
                                // receives the about-game state.
                                MenuSettingType.DISCOVERY_PROFILE_GATE_PRE_PLAY -> DiscoveryProfileGatePortrait(
                                    viewStateFlow = discoveryViewModel.discoveryViewState,
                                    profileFlow = settingsViewModel.currentProfileState,
                                    menuAbout = settingsViewModel.aboutGame,
                                    eventHandler = getDiscoveryMenuFragmentEventHandler(false),
                                )

                                else -> {
                                    // Same fallback as the landscape branch: nothing is drawn and
                                    // the type is logged.
                                    Log.e(Companion.logTag, logPrefix + menuSettingsType)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Set on the first pause and never cleared, so onResume refetches profiles on every resume
     * after a pause, but not on the first resume, which follows the fetch in onCreateView.
     */
    private var paused = false

    override fun onPause() {
        super.onPause()
        paused = true
    }

    /**
     * Each call builds a new handler object. The captured isResume only affects the
     * continue-to-play click and impression events.
     */
    private fun getDiscoveryMenuFragmentEventHandler(isResume: Boolean): DiscoveryMenuFragmentEventHandler {
        return object : DiscoveryMenuFragmentEventHandler {
            override fun handleEvent(event: DiscoveryMenuFragmentEventHandler.Event) {
                // Navigation and account events go to settingsViewModel; catalogue events (click,
                // impression and paging for more games or sections) go to discoveryViewModel.
                when (event) {
                    is DiscoveryMenuFragmentEventHandler.Event.OpenGameHandle -> settingsViewModel.openGameHandle()
                    is DiscoveryMenuFragmentEventHandler.Event.OpenProfileSelector -> settingsViewModel.openProfileSelector()
                    is DiscoveryMenuFragmentEventHandler.Event.OpenAccountSetting -> settingsViewModel.openAccountSetting()
                    is DiscoveryMenuFragmentEventHandler.Event.OpenCommunityGuidelines -> settingsViewModel.openCommunityGuidelines()
                    is DiscoveryMenuFragmentEventHandler.Event.OpenHelp -> settingsViewModel.openHelp()
                    is DiscoveryMenuFragmentEventHandler.Event.OpenSignOut -> settingsViewModel.openSignOut()
                    is DiscoveryMenuFragmentEventHandler.Event.OpenAchievements -> settingsViewModel.onAchievements()
                    is DiscoveryMenuFragmentEventHandler.Event.EntityClicked -> discoveryViewModel.onEntityClicked(
                        event.game,
                        event.context
                    )

                    is DiscoveryMenuFragmentEventHandler.Event.EntityImpression -> {
                        discoveryViewModel.onEntityImpression(
                            event.game
                        )
                    }

                    is DiscoveryMenuFragmentEventHandler.Event.FetchMoreGamesForSection -> discoveryViewModel.fetchMoreGamesForSection(
                        event.data
                    )

                    is DiscoveryMenuFragmentEventHandler.Event.FetchMoreSection -> discoveryViewModel.fetchMoreSection(
                        event.data
                    )

                    is DiscoveryMenuFragmentEventHandler.Event.OpenContinueToPlay -> {
                        // Example: isResume true with expanded false logs
                        // resumeGameButtonMinimized with ResumeGameCommand; isResume false with
                        // expanded true logs playGameButton with PlayGameCommand.
                        if (isResume) {
                            settingsViewModel.onContinueToPlay(
                                if (event.expanded) AppView.resumeGameButton else AppView.resumeGameButtonMinimized,
                                CommandValue.ResumeGameCommand
                            )
                        } else {
                            settingsViewModel.onContinueToPlay(
                                if (event.expanded) AppView.playGameButton else AppView.playGameButtonMinimized,
                                CommandValue.PlayGameCommand
                            )
                        }
                    }

                    is DiscoveryMenuFragmentEventHandler.Event.OpenContinueToPlayImpression -> {
                        // Impressions always use the non-minimized view, whatever the expanded
                        // state.
                        val appView = if (isResume) AppView.resumeGameButton else AppView.playGameButton
                        // The presented event is logged only once
                        if (!discoveryCl.continueToPlayPresented.get()) {
                            discoveryCl.continueToPlayPresented.set(true)
                            Logger.INSTANCE.logEvent(Presented(appView, false, null))
                        }
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Refreshes profiles that may have changed while another screen was in front, such as a
        // profile selector.
        if (paused) fetchProfilesList()
    }

    /**
     * Called from onCreateView and onResume as well as through MenuActivityCallbacks; it throws if
     * reached before settingsViewModel is assigned.
     */
    override fun fetchProfilesList() {
        settingsViewModel.fetchProfilesList()
    }

    /**
     * Reads connectivity again from the context into the internet state that the home layouts
     * observe.
     */
    override fun onNetworkChange() {
        discoveryViewModel.onNetworkChange(requireContext())
    }

    /**
     * Delegates to the synchronous refresh, unlike the async variant that onCreateView starts.
     */
    override fun refreshProfilesList() {
        settingsViewModel.refreshProfilesList()
    }

    override fun showLoadingScreen() {
    }

    override fun hideLoadingScreen() {
    }

    /**
     * Reads the lazy menuActionHandler, so calling this before onCreateView would fail while
     * building it from the unset settingsViewModel.
     */
    override fun willStartHandleCreationFlow() = menuActionHandler.checkForceHandleCreation()
}
