/*
 * Hosts the Compose menu screen and links activity callbacks to a MenuSettingsViewModel shared at
 * activity scope. onCreateView builds that model from the repositories held by the fragment,
 * starts the profile and game-info fetches, wires the action handler and pushes the current
 * connectivity. Each override then forwards to the model. Every method that reads viewModel relies
 * on onCreateView having assigned it first.
 */
package com.netflix.mediaclient.ui.menu.menu2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.ViewModelProvider
import app.agent.StorageAgent
import com.netflix.games.discovery.cl.DiscoveryClImpl
import com.netflix.games.progression.achievements.uiInfra.api.AchievementsRepo
import com.netflix.imageloader.ImageRepository
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.ui.NetflixActivity
import com.netflix.mediaclient.ui.NetflixFragment
import com.netflix.mediaclient.ui.menu.MenuActionHandler
import com.netflix.mediaclient.ui.menu.MenuActivityCallbacks
import com.netflix.mediaclient.ui.menu.MenuCL
import com.netflix.mediaclient.ui.menu.MenuSettingsViewModel
import com.netflix.mediaclient.ui.menu.MenuSettingsViewModelFactory
import com.netflix.mediaclient.util.ConnectivityUtils
import app.text.LogTagProvider
import social.SocialHandlesFactory
import p0.AchievementsRepoImpl
import app.constants.provideImageRepository
import theme.AppTheme
import unnamed.GameFeaturesUtil

class Menu2Fragment : NetflixFragment(), MenuActivityCallbacks {

    companion object : LogTagProvider(decodeString("")) {
        const val TAG = ""

        fun newInstance(): Menu2Fragment {
            return Menu2Fragment()
        }

        /**
         * The storage comes from an agent looked up by name. If the platform, agent manager or
         * agent is missing, or the agent is not a StorageAgent, a null storage is passed on.
         */
        private fun createAchievementsRepo(): AchievementsRepo {
            val storage = (NetflixPlatformProvider.getNetflixPlatform()?.agentManager?.agentsByName?.get(decodeString("")) as? StorageAgent)?.storage
            return AchievementsRepoImpl(storage)
        }

        /**
         * requireActivity throws when the fragment is not attached. It is called only on the first
         * lazy access, which happens during onCreateView.
         */
        private fun createImageRepository(fragment: Menu2Fragment): ImageRepository {
            return ImageRepository.forActivity(fragment.requireActivity())
        }

        /**
         * The cast throws ClassCastException if the host is not a NetflixActivity. This must run
         * after viewModel is set, because that value is captured here.
         */
        private fun createMenuActionHandler(fragment: Menu2Fragment): MenuActionHandler {
            return MenuActionHandler(
                fragment.viewModel,
                (fragment.requireActivity() as NetflixActivity)
            )
        }
    }

    /**
     * Assigned in onCreateView. Reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: MenuSettingsViewModel
    private val achievementsRepo: AchievementsRepo by lazy {
        createAchievementsRepo()
    }

    /**
     * These four are created when the fragment is constructed. The achievements and image
     * repositories are created only when first used.
     */
    private val storeRepo = GameFeaturesUtil.getGameFeatures()
    private val profileRepo = SocialHandlesFactory.create()
    private val menuCl = MenuCL(NetflixPlatformProvider.getGamePlaySessionId())
    private val discoveryCl = DiscoveryClImpl()

    private val imageRepository: ImageRepository by lazy {
        createImageRepository(this)
    }

    internal val menuActionHandler: MenuActionHandler by lazy {
        createMenuActionHandler(this)
    }

    fun fetchAboutGameInfo() {
        viewModel.fetchAboutGameInfo(context = requireContext())
    }

    override fun fetchProfilesList() {
        viewModel.fetchProfilesList()
    }

    override fun hideLoadingScreen() {
        viewModel.setLoadingForCompose(false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        activity?.let { fCall ->
            val factory = MenuSettingsViewModelFactory(achievementsRepo, storeRepo, discoveryCl, profileRepo)
            // The activity is the store owner, so any owner in the same activity receives this
            // same instance. The factory runs only when no instance exists yet.
            viewModel = ViewModelProvider(fCall, factory)[MenuSettingsViewModel::class.java]
        }

        fetchProfilesList()
        fetchAboutGameInfo()

        // The refresh and fetch methods are handed over as callbacks, so the handler can reload
        // profiles on its own events.
        menuActionHandler.observeMenuSettingsViewModelEvents(
            this,
            menuCl,
            this::refreshProfilesList,
            this::fetchProfilesList
        )

        // Seeds the initial connectivity so the first composition sees the current state.
        viewModel.onNetworkChange(ConnectivityUtils.isConnected(activity))

        return ComposeView(requireContext()).apply {
            // Disposes the composition when the fragment's view lifecycle is destroyed, not when
            // the view is only detached.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // Makes the lazily built image repository available to the whole menu tree.
                provideImageRepository(imageRepository) {
                    AppTheme {
                        Menu2Screen(
                            viewModel = viewModel
                        )
                    }
                }
            }
        }
    }

    override fun onNetworkChange() {
        viewModel.onNetworkChange(connected = ConnectivityUtils.isConnected(activity))
    }

    /**
     * Re-syncs connectivity each time the fragment starts, since the network may have changed
     * while it was stopped.
     */
    override fun onStart() {
        super.onStart()
        viewModel.onNetworkChange(connected = ConnectivityUtils.isConnected(activity))
    }

    override fun refreshProfilesList() {
        viewModel.refreshProfilesList()
    }

    override fun showLoadingScreen() {
        viewModel.setLoadingForCompose(true)
    }

    override fun willStartHandleCreationFlow(): Boolean {
        return menuActionHandler.checkForceHandleCreation()
    }
}

// The blanked literals of this file go through the package's decodeString (BlankLiterals.kt).
