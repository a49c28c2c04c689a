/*
 * Builds and drives the in-game menu screen. onCreateView inflates the layout, looks up each
 * required child view (throwing when one is absent), wraps them in binding objects, and gets a
 * MenuSettingsViewModel scoped to the host activity. The setup helpers register LiveData observers
 * whose callbacks call companion-object bind functions to fill the profile header, the about-game
 * text and the achievements card, while click listeners forward to MenuActionHandler. During
 * profile loading the content is dimmed and disabled by showLoadingScreen until bindProfiles calls
 * hideLoadingScreen. settingsViewModel must be assigned before setupProfiles runs and before
 * menuActionHandler is first read, because both depend on it.
 */
package com.netflix.mediaclient.ui.menu

import android.animation.LayoutTransition
import android.icu.text.MessageFormat
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.distinctUntilChanged
import androidx.viewbinding.ViewBindings
import com.google.android.material.card.MaterialCardView
import com.netflix.games.discovery.cl.DiscoveryClImpl
import com.netflix.games.progression.achievements.uiInfra.api.AchievementsRepo
import com.netflix.games.progression.achievements.uiInfra.api.models.AchievementCount
import com.netflix.imageloader.ImageRepository
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.mediaclient.ui.AccessibilityUtils
import com.netflix.mediaclient.ui.NetflixActivity
import com.netflix.mediaclient.ui.NetflixFragment
import com.netflix.mediaclient.ui.profiles_gate.ProfileView
import com.netflix.mediaclient.ui.widget.NetflixImageView
import com.netflix.mediaclient.ui.widget.NetflixTextButton
import com.netflix.mediaclient.ui.widget.NetflixTextView
import com.netflix.mediaclient.util.ConnectivityUtils
import com.netflix.mediaclient.util.WindowHelper
import com.netflix.nfgsdk.R
import com.netflix.nfgsdk.internal.qoe.api.navigation.RenderCompletionListener
import com.netflix.nfgsdk.internal.qoe.api.navigation.RenderCompletionReason
import app.navigation.level.endRenderNavigation
import social.SocialHandlesFactory
import app.constants.provideImageRepository
import app.text.LogTagProvider
import p0.AchievementsRepoImpl
import composables.gamePage
import app.text2.MessageTemplate
import unnamed.GameFeaturesUtil
import app.views.AboutDeviceBinding
import app.views.InnerObjectAdapter
import app.views.ProfileSettingsBinding
import app.agent.StorageAgent

class MenuFragment : NetflixFragment(), MenuActivityCallbacks {

    /**
     * Created on first read, which happens in onCreateView when the view-model factory is built,
     * so the platform lookup is deferred until the view exists.
     */
    private val achievementsRepoLazy: Lazy<AchievementsRepo> = lazy { createAchievementsRepo() }
    /**
     * This value, sessionCache and discoveryClient are created once per fragment instance and
     * handed only to the view-model factory.
     */
    private val platformState = GameFeaturesUtil.getGameFeatures()
    private val sessionCache = SocialHandlesFactory.create()
    private val discoveryClient = DiscoveryClImpl()

    /**
     * Set by onPause and not cleared anywhere in this class. The first resume after creation
     * therefore skips the refetch that setupProfiles already did, and every later resume
     * refetches.
     */
    var wasPaused: Boolean = false
    lateinit var binding: ProfileSettingsBinding
    /**
     * Nullable because findViewById in onCreateView can return null. The loading toggles use safe
     * calls, so a layout without this view still works.
     */
    private var loadingView: ProgressBar? = null
    lateinit var settingsViewModel: MenuSettingsViewModel
    /**
     * Built once with the current game play session id, then passed to the achievements navigation
     * and to the view-model event observer.
     */
    private val menuCL = MenuCL(NetflixPlatformProvider.getGamePlaySessionId())

    private val imageRepositoryLazy = lazy { createImageRepository(this) }

    /**
     * Lazy so that settingsViewModel and the activity are read only on first access. That access
     * happens in onCreateView after the view model is assigned. Reading it earlier would hit the
     * uninitialized lateinit property.
     */
    private val menuActionHandlerLazy = lazy {
        MenuActionHandler(settingsViewModel, requireActivity() as NetflixActivity)
    }

    internal val menuActionHandler: MenuActionHandler by menuActionHandlerLazy

    override fun onPause() {
        super.onPause()
        wasPaused = true
    }

    override fun onResume() {
        super.onResume()
        // Refresh profiles when coming back to the menu.
        if (wasPaused) {
            fetchProfilesList()
        }
    }

    /**
     * Handlers and binders take the fragment explicitly as host rather than capturing it, and all
     * of them are wired up from onCreateView and the setup helpers.
     */
    companion object : LogTagProvider(MenuCL.PHT("")) {
        const val TAG = ""

        fun newInstance(): MenuFragment = MenuFragment()

        /**
         * Long-pressing the SDK version line makes the app version, build version and device ESN
         * rows visible. Returning true consumes the long press, so no click is delivered
         * afterwards.
         */
        private fun onAboutGameLongClick(
            host: MenuFragment,
            @Suppress("UNUSED_PARAMETER") view: View,
        ): Boolean {
            host.binding.header.gameAppVersion.visibility = View.VISIBLE
            host.binding.header.gameAppBuildVersion.visibility = View.VISIBLE
            host.binding.header.deviceEsn.visibility = View.VISIBLE
            return true
        }

        /**
         * Each click handler below ignores the clicked view and delegates to the shared
         * MenuActionHandler.
         */
        private fun onCloseClicked(
            host: MenuFragment,
            @Suppress("UNUSED_PARAMETER") view: View,
        ) = host.menuActionHandler.closeMenu()

        private fun onHelpClicked(
            host: MenuFragment,
            @Suppress("UNUSED_PARAMETER") view: View,
        ) = host.menuActionHandler.openHelp()

        private fun onSignOutClicked(
            host: MenuFragment,
            @Suppress("UNUSED_PARAMETER") view: View,
        ) = host.menuActionHandler.openSignOut()

        private fun onIdentityClick(
            host: MenuFragment,
            @Suppress("UNUSED_PARAMETER") _view: View,
        ) = host.menuActionHandler.openGameIdentity()

        private fun onSwitchProfileClicked(
            host: MenuFragment,
            @Suppress("UNUSED_PARAMETER") view: View,
        ) = host.menuActionHandler.openProfileSelector()

        /**
         * The fragment's MenuCL instance is forwarded so the achievements flow shares the menu's
         * session id.
         */
        private fun onAchievementsClicked(
            host: MenuFragment,
            @Suppress("UNUSED_PARAMETER") view: View,
        ) = host.menuActionHandler.openAchievements(host.menuCL)

        private fun onCommunityGuidelinesClicked(
            host: MenuFragment,
            @Suppress("UNUSED_PARAMETER") view: View,
        ) = host.menuActionHandler.openCommunityGuidelines()

        /**
         * Passes the fragment itself, so the handler can act from this fragment's context.
         */
        private fun onAccountSettingsClicked(
            host: MenuFragment,
            @Suppress("UNUSED_PARAMETER") view: View,
        ) = host.menuActionHandler.openAccountSetting(host)

        // Shows the unlocked/total achievement count, or hides the card when there are no achievements
        private fun bindAchievementCount(
            binding: InnerObjectAdapter,
            host: MenuFragment,
            achievementCount: AchievementCount,
        ) {
            // A total of zero or less hides the card entirely. For example, 3 unlocked of 10 shows
            // the card and formats both counts into its text and description.
            if (achievementCount.total > 0) {
                binding.container.visibility = View.VISIBLE

                val a11yPattern = host.getString(
                    R.string.achievement_count_label_with_count_a11y,
                )
                // ICU MessageFormat with a map substitutes named arguments, so the accessibility
                // pattern receives the counts as numbers it can format, for instance in plural
                // rules.
                binding.container.contentDescription = MessageFormat.format(
                    a11yPattern,
                    mapOf(
                        MenuCL.PHT("") to achievementCount.unlocked,
                        MenuCL.PHT("") to achievementCount.total,
                    ),
                )
                // The visible label uses a separate template that receives the counts already
                // turned into strings.
                binding.text.text = MessageTemplate.format(
                    R.string.achievement_count_unlock_over_total,
                    host.requireContext(),
                    MenuCL.PHT("") to achievementCount.unlocked.toString(),
                    MenuCL.PHT("") to achievementCount.total.toString(),
                )
            } else {
                binding.container.visibility = View.GONE
            }
        }

        /**
         * The ESN, SDK and app version strings are always written. The build version is written
         * only when non-null, so otherwise that row keeps whatever text it already had.
         */
        private fun bindAboutGame(host: MenuFragment, game: MenuAboutGame) {
            host.binding.header.deviceEsn.text =
                host.getString(R.string.label_help_esn, game.esn)
            host.binding.header.ngpUserVer.text =
                host.getString(R.string.label_help_sdk_version, game.sdkVersion)
            host.binding.header.gameAppVersion.text =
                host.getString(R.string.label_help_game_app_version, game.gameVersion)
            game.gameBuildVersion?.let { buildVersion ->
                host.binding.header.gameAppBuildVersion.text =
                    host.getString(R.string.label_help_game_build_version, buildVersion)
            }
        }

        /**
         * The list itself is only checked for null; the header is filled from the view model's
         * currentProfile. A null list or a null current profile leaves the header unchanged, but
         * the loading screen is still hidden at the end.
         */
        private fun bindProfiles(host: MenuFragment, profiles: List<UserProfile>?) {
            var a11yFormattedString: String?
            var unformattedString: CharSequence?
            if (profiles != null) {
                val resources = host.binding.root.context.resources
                val selectedProfile = host.settingsViewModel.currentProfile
                if (selectedProfile != null) {
                    host.binding.profileView.apply {
                        // The listener ends render-navigation tracking on the host activity once
                        // the avatar finishes rendering. The safe call skips this if the fragment
                        // is no longer attached.
                        avatar.showImage(
                            selectedProfile.avatarUrl,
                            renderCompletionListener = object : RenderCompletionListener {
                                override fun onRenderEnded(reason: RenderCompletionReason) {
                                    host.activity?.endRenderNavigation(reason)
                                }
                            },
                        )

                        // With no handle, the row shows a hint and an edit icon, and it is visible
                        // only when the handle configuration says a handle is required; a null
                        // configuration hides it. With a handle, the row shows the handle with a
                        // controller icon and is always visible.
                        if (selectedProfile.fullHandle.isNullOrEmpty()) {
                            a11yFormattedString = resources.getString(
                                R.string.accessibility_select_profile_formatter,
                                selectedProfile.profileName,
                            )
                            unformattedString = host.getText(R.string.game_handle_hint)
                            profileHandleIcon.setImageDrawable(
                                ResourcesCompat.getDrawable(
                                    host.binding.profileView.resources,
                                    R.drawable.ic_icon_edit,
                                    null,
                                ),
                            )
                            profileHandleContainer.visibility =
                                if (selectedProfile.handleConfiguration?.isHandleRequired == true) {
                                    View.VISIBLE
                                } else {
                                    View.GONE
                                }
                        } else {
                            a11yFormattedString = resources.getString(
                                R.string.accessibility_select_profile_with_handle_formatter,
                                selectedProfile.profileName,
                                selectedProfile.fullHandle,
                            )
                            unformattedString = selectedProfile.fullHandle
                            profileHandleIcon.setImageDrawable(
                                ResourcesCompat.getDrawable(
                                    host.binding.profileView.resources,
                                    R.drawable.ic_icon_game_controller,
                                    null,
                                ),
                            )
                            profileHandleContainer.visibility = View.VISIBLE
                        }
                        // The whole profile view carries one description combining the name (and
                        // the handle when present). The name text below is marked not important
                        // for accessibility so screen readers do not read it twice.
                        contentDescription = a11yFormattedString

                        profileHandle.text = unformattedString

                        profileName.text = selectedProfile.profileName
                        profileName.importantForAccessibility =
                            View.IMPORTANT_FOR_ACCESSIBILITY_NO
                        pinLock.visibility =
                            if (selectedProfile.isProfilePinLocked) {
                                View.VISIBLE
                            } else {
                                View.GONE
                            }
                    }
                    // The label uses the same empty-handle test as above, choosing a create label
                    // when there is no handle and a manage label otherwise.
                    host.binding.quaternaryButton.text = host.getText(
                        if (selectedProfile.fullHandle.isNullOrEmpty()) {
                            R.string.menu_create_game_handle_button
                        } else {
                            R.string.menu_manage_game_handle_button
                        },
                    )
                }
            }

            // Runs on every profile emission, including null, so the dimmed state set by
            // showLoadingScreen is always lifted once profiles arrive.
            host.hideLoadingScreen()
        }

        private fun createImageRepository(fragment: MenuFragment) =
            ImageRepository.forActivity(fragment.requireActivity())

        /**
         * Finds the storage agent by name in the platform's agent manager. A missing platform, a
         * missing agent or an agent of another type all yield null storage, which is still passed
         * to AchievementsRepoImpl.
         */
        private fun createAchievementsRepo(): AchievementsRepo {
            val storage =
                (
                    NetflixPlatformProvider.getNetflixPlatform()
                        ?.agentManager
                        ?.agentsByName
                        ?.get(MenuCL.PHT("")) as? StorageAgent
                    )?.storage
            return AchievementsRepoImpl(storage)
        }
    }

    /**
     * Reverses showLoadingScreen by restoring full opacity, re-enabling the content root and
     * hiding the spinner if one exists.
     */
    override fun hideLoadingScreen() {
        binding.contentRoot.alpha = 1f
        binding.contentRoot.isEnabled = true
        loadingView?.visibility = View.GONE
    }

    override fun fetchProfilesList() {
        settingsViewModel.fetchProfilesList()
    }

    /**
     * Answers with whatever the action handler's forced-handle check reports.
     */
    override fun willStartHandleCreationFlow() = menuActionHandler.checkForceHandleCreation()

    override fun refreshProfilesList() {
        settingsViewModel.refreshProfilesList()
    }

    /**
     * Called by setupProfiles right after the synchronous fetch, so cached profiles can show first
     * and be refreshed afterwards.
     */
    fun refreshProfilesListAsync() {
        settingsViewModel.refreshProfilesListAsync()
    }

    /**
     * Dims the content to 40% opacity and disables it while the spinner shows, which is the state
     * used by the view-model event observer during actions.
     */
    override fun showLoadingScreen() {
        binding.contentRoot.alpha = 0.4f
        binding.contentRoot.isEnabled = false
        loadingView?.visibility = View.VISIBLE
    }

    /**
     * The long-press listener is attached to the SDK version row, which is the only way the hidden
     * rows become visible.
     */
    private fun setupAboutGame() {
        settingsViewModel.fetchAboutGameInfo(requireContext())
        settingsViewModel.aboutGame.observe(viewLifecycleOwner) { bindAboutGame(this, it) }
        binding.header.ngpUserVer.setOnLongClickListener { onAboutGameLongClick(this, it) }
    }

    private fun setupAchievements() {
        // When achievements are disabled, no listener, observer or fetch is set up, so the card
        // keeps its layout defaults.
        if (!isAchievementsEnabled()) return

        AccessibilityUtils.setAccessibilityRoleDescription(
            binding.achievementsCard.container,
            AccessibilityUtils.RoleDescription.BUTTON,
        )
        binding.achievementsCard.container.setOnClickListener { onAchievementsClicked(this, it) }
        val achievementsCard = binding.achievementsCard
        // distinctUntilChanged skips rebinding when an equal count is emitted again. The observer
        // is registered before the fetch so the fetched result is delivered to it.
        settingsViewModel
            .achievementCount
            .distinctUntilChanged()
            .observe(viewLifecycleOwner) { bindAchievementCount(achievementsCard, this, it) }

        settingsViewModel.fetchAchievementCount()
    }

    private fun setupCloseButton() {
        // The icon is set only while attached to an activity; the click listener is attached in
        // every case.
        activity?.also {
            binding.closeButton.setImageResource(R.drawable.ic_close)
        }

        binding.closeButton.setOnClickListener { onCloseClicked(this, it) }
    }

    private fun setupProfiles() {
        // The observer goes first so the result of the following fetch reaches bindProfiles, which
        // also hides the loading screen.
        settingsViewModel.profiles.observe(viewLifecycleOwner) { bindProfiles(this, it) }
        fetchProfilesList()
        refreshProfilesListAsync()
        binding.switchProfileButton.setOnClickListener { onSwitchProfileClicked(this, it) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToRoot is false because the fragment framework attaches the returned view itself.
        val binder = inflater.inflate(R.layout.menu_fragment, container, false)

        // Error raised when a required child view is missing from the inflated layout
        fun missingView(parent: View, id: Int) =
            NullPointerException(MenuCL.PHT("") + parent.resources.getResourceName(id))

        // The about-device block must exist; its four text views are then searched inside it
        // rather than in the whole layout.
        val aboutDeviceView = ViewBindings.findChildViewById<View>(binder, R.id.aboutDevice)
            ?: throw missingView(binder, R.id.aboutDevice)
        val deviceEsn = ViewBindings.findChildViewById<NetflixTextView>(aboutDeviceView, R.id.deviceEsn)
            ?: throw missingView(aboutDeviceView, R.id.deviceEsn)
        val gameAppBuildVersion =
            ViewBindings.findChildViewById<NetflixTextView>(aboutDeviceView, R.id.game_app_build_version)
                ?: throw missingView(aboutDeviceView, R.id.game_app_build_version)
        val gameAppVersion = ViewBindings.findChildViewById<NetflixTextView>(aboutDeviceView, R.id.gameAppVersion)
            ?: throw missingView(aboutDeviceView, R.id.gameAppVersion)
        val ngpUserVer = ViewBindings.findChildViewById<NetflixTextView>(aboutDeviceView, R.id.ngpUserVer)
            ?: throw missingView(aboutDeviceView, R.id.ngpUserVer)
        // The cast requires the about-device root to be a ConstraintLayout, otherwise a
        // ClassCastException is thrown here.
        val aboutDevice = AboutDeviceBinding(
            aboutDeviceView as ConstraintLayout,
            deviceEsn,
            gameAppBuildVersion,
            gameAppVersion,
            ngpUserVer,
        )

        val accountSettings = ViewBindings.findChildViewById<NetflixTextButton>(binder, R.id.account_settings)
            ?: throw missingView(binder, R.id.account_settings)

        val achievementGroupView = ViewBindings.findChildViewById<View>(binder, R.id.achievement_count_group)
            ?: throw missingView(binder, R.id.achievement_count_group)
        val achievementCountView =
            ViewBindings.findChildViewById<NetflixTextView>(achievementGroupView, R.id.achievement_count)
                ?: throw missingView(achievementGroupView, R.id.achievement_count)
        // The same card view is passed as both the first and the third argument of the adapter.
        val achievementCard = achievementGroupView as MaterialCardView
        val achievementCountGroup = InnerObjectAdapter(achievementCard, achievementCountView, achievementCard)

        ViewBindings.findChildViewById<Guideline>(binder, R.id.centerGuideline)
        val closeButton = ViewBindings.findChildViewById<NetflixImageView>(binder, R.id.closeButton)
            ?: throw missingView(binder, R.id.closeButton)
        val communityGuidelines =
            ViewBindings.findChildViewById<NetflixTextButton>(binder, R.id.community_guidelines_settings)
                ?: throw missingView(binder, R.id.community_guidelines_settings)
        val gameDiscoveryPage = ViewBindings.findChildViewById<ComposeView>(binder, R.id.game_discovery_page)
            ?: throw missingView(binder, R.id.game_discovery_page)
        val helpSettings = ViewBindings.findChildViewById<NetflixTextButton>(binder, R.id.help_settings)
            ?: throw missingView(binder, R.id.help_settings)
        val manageGameHandleButton =
            ViewBindings.findChildViewById<NetflixTextButton>(binder, R.id.manage_game_handle_button)
                ?: throw missingView(binder, R.id.manage_game_handle_button)
        val menuItemsContainer = ViewBindings.findChildViewById<ConstraintLayout>(binder, R.id.menu_items_container)
            ?: throw missingView(binder, R.id.menu_items_container)
        ViewBindings.findChildViewById<NetflixImageView>(binder, R.id.netflix_logo)
            ?: throw missingView(binder, R.id.netflix_logo)
        val profileView = ViewBindings.findChildViewById<ProfileView>(binder, R.id.profile_view)
            ?: throw missingView(binder, R.id.profile_view)
        ViewBindings.findChildViewById<NestedScrollView>(binder, R.id.scrollView)
        val signOutSetting = ViewBindings.findChildViewById<NetflixTextButton>(binder, R.id.signOutSetting)
            ?: throw missingView(binder, R.id.signOutSetting)
        val switchProfileButton =
            ViewBindings.findChildViewById<NetflixTextButton>(binder, R.id.switch_profile_button)
                ?: throw missingView(binder, R.id.switch_profile_button)

        binding = ProfileSettingsBinding(
            binder,
            aboutDevice,
            accountSettings,
            achievementCountGroup,
            closeButton,
            communityGuidelines,
            gameDiscoveryPage,
            helpSettings,
            manageGameHandleButton,
            binder,
            menuItemsContainer,
            profileView,
            signOutSetting,
            switchProfileButton,
        )
        // A plain lookup with no presence check, which is why loadingView is nullable.
        loadingView = binder.findViewById(R.id.loading_view)

        activity?.also {
            // ViewModelProvider keyed on the activity returns an existing MenuSettingsViewModel if
            // one exists for that activity. The factory is used only the first time, so the view
            // model and its loaded state outlive this fragment's view.
            settingsViewModel = ViewModelProvider(
                it,
                MenuSettingsViewModelFactory(
                    achievementsRepoLazy.value,
                    platformState,
                    discoveryClient,
                    sessionCache,
                ),
            ).get(MenuSettingsViewModel::class.java)
        }

        setupProfiles()
        // This is the first read of menuActionHandler, so it must stay after the view model
        // assignment. The handler gets the show and hide loading callbacks to toggle the dimmed
        // state around its events.
        menuActionHandler.observeMenuSettingsViewModelEvents(
            this,
            menuCL,
            ::showLoadingScreen,
            ::hideLoadingScreen,
        )
        setupCloseButton()

        binding.quaternaryButton.setOnClickListener { onIdentityClick(this, it) }
        binding.secondaryButton.setOnClickListener { onCommunityGuidelinesClicked(this, it) }
        binding.primaryButton.setOnClickListener { onAccountSettingsClicked(this, it) }
        binding.tertiaryButton.setOnClickListener { onHelpClicked(this, it) }
        binding.footerButton.setOnClickListener { onSignOutClicked(this, it) }
        setupAboutGame()

        setupAchievements()
        // Enabling CHANGING animates size changes of the container's children, such as the
        // achievements card switching to GONE.
        binding.container.layoutTransition.enableTransitionType(LayoutTransition.CHANGING)
        // The game page composable is wrapped so it can read the image repository, which is
        // created on first composition from the host activity.
        binding.composeView.setContent {
            provideImageRepository(imageRepositoryLazy.value) {
                gamePage(
                    settingsViewModel,
                    true,
                )
            }
        }

        // Load the game page only if it has not been loaded yet
        if (settingsViewModel.gamePageState.value.pageLoadingState == LoadingState.INITIAL) {
            settingsViewModel.fetchGamePage()
        }

        // Deactivate the sign out and switch profile buttons if the device is offline
        val isConnected = ConnectivityUtils.isConnected(activity)
        // Only the initial state is set here; onNetworkChange applies the same rule whenever
        // connectivity changes.
        binding.footerButton.isEnabled = isConnected
        binding.switchProfileButton.isEnabled = isConnected

        return binding.root
    }

    override fun onNetworkChange() {
        // Repeats the creation-time check so the sign-out and switch-profile buttons follow the
        // current connection.
        val isConnected = ConnectivityUtils.isConnected(activity)
        binding.footerButton.isEnabled = isConnected
        binding.switchProfileButton.isEnabled = isConnected
    }
}
