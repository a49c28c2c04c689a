/*
 * Shows a game detail page in Jetpack Compose, driven by a view model state that moves through
 * uninitialized, loading, failure and success. onCreateView reads a game id, a shared identifier
 * and JSON tracking info from the fragment arguments, builds a view model scoped to the hosting
 * activity, starts the fetch and returns a ComposeView that renders the page for the current
 * state. Once data arrives it logs presentation events and wires the page's callbacks to launching
 * or installing the game, sharing it, opening a related game's page or going back. A game counts
 * as installed when the package manager returns a launch intent for its package name.
 */
package com.netflix.mediaclient.ui.gdp

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.constants.ImageRepositoryLocal
import app.text.LogTagProvider
import com.netflix.cl.Logger
import com.netflix.cl.model.AppView
import com.netflix.cl.model.CommandValue
import com.netflix.cl.model.event.discrete.Presented
import com.netflix.cl.model.event.discrete.Selected
import com.netflix.games.discovery.cl.DiscoveryClImpl
import com.netflix.games.discovery.models.GameTrackingInfo
import com.netflix.imageloader.ImageRepository
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.ui.NetflixFragment
import com.netflix.mediaclient.ui.gdp.compose.GameDetailErrorPage
import com.netflix.mediaclient.ui.gdp.compose.GameDetailLoadingPage
import com.netflix.mediaclient.ui.gdp.compose.GameDetailPage
import com.netflix.mediaclient.ui.gdp.viewmodel.Async
import com.netflix.mediaclient.ui.gdp.viewmodel.GameDetailPageData
import com.netflix.mediaclient.ui.gdp.viewmodel.GdpViewModel
import com.netflix.mediaclient.ui.gdp.viewmodel.GdpViewModelFactory
import com.netflix.mediaclient.ui.gdp.viewmodel.SimilarGame
import com.netflix.mediaclient.util.IntentLauncher
import unnamed.GameFeaturesUtil

class GdpFragment : NetflixFragment() {
    /**
     * Obtained once when the fragment is constructed and handed to the view model factory in
     * onCreateView.
     */
    private val repository = GameFeaturesUtil.getGameFeatures()
    private lateinit var viewModel: GdpViewModel
    /**
     * Lazy because requireActivity() throws until the fragment is attached; the first read happens
     * inside setContent, after attachment.
     */
    private val imageRepository by lazy { createImageRepository() }

    private val discoveryCl = DiscoveryClImpl()

    /**
     * Builds the game detail page from the fragment arguments
     */
    @SuppressLint("QueryPermissionsNeeded")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Yields -1 only when there is no arguments bundle at all; a bundle that lacks the key
        // makes getInt return 0 instead.
        val gameId: Int = arguments?.getInt(GdpActivity.decodeString("")) ?: -1
        val sharedUuid: String? = arguments?.getString(GdpActivity.decodeString(""))
        // A missing bundle, a missing key, or text that fromJson rejects with an exception all end
        // in the default GameTrackingInfo, so the logging calls below always get a non-null value.
        val trackingInfo = arguments
            ?.getString(GdpActivity.decodeString(""))
            ?.run {
                try {
                    GameTrackingInfo.fromJson(this)
                } catch (e: Exception) {
                    null
                }
            }
            ?: GameTrackingInfo(0, "", "", 0, 0, null, null)

        // ViewModelProvider calls this factory only when the activity has no GdpViewModel yet;
        // after that, get returns the existing instance, so the id and identifier passed here take
        // effect only for the first creation in that activity.
        val gdpViewModelFactory = GdpViewModelFactory(repository, gameId, sharedUuid)

        // pass the viewmodel factory to the ViewModelProvider, and make sure it's associated with the activity
        viewModel =
            ViewModelProvider(requireActivity(), gdpViewModelFactory).get(GdpViewModel::class.java)
        // Runs on every view creation, including after a configuration change, against the same
        // activity-scoped instance.
        viewModel.fetchGame() // kick off fetch

        // DisposeOnViewTreeLifecycleDestroyed ties the composition to the fragment's view
        // lifecycle, so it is torn down with the view rather than with the fragment.
        return ComposeView(requireContext()).apply {
            // dispose the composition when the view tree's lifecycle is destroyed
            setViewCompositionStrategy(
                ViewCompositionStrategy
                    .DisposeOnViewTreeLifecycleDestroyed
            )

            setContent {
                // Makes imageRepository available to every composable below through
                // ImageRepositoryLocal, so the page composables can load images without it being
                // passed as a parameter.
                ImageRepositoryLocal.provideImageRepository(imageRepository) {
                    // collectAsStateWithLifecycle stops collecting while the lifecycle is below
                    // STARTED and resumes afterwards, so no state is consumed while the page is in
                    // the background.
                    val state = viewModel.state.collectAsStateWithLifecycle()

                    // Uninitialized shares the loading page, which covers the gap before fetchGame
                    // has reported anything.
                    when (val async = state.value) {
                        is Async.Loading, Async.Uninitialized -> {
                            GameDetailLoadingPage()
                        }

                        is Async.Fail -> {
                            GameDetailErrorPage()
                        }

                        is Async.Success -> {
                            // Keyed on the Success value, so the two Presented events are logged
                            // once per distinct result rather than on every recomposition; a new
                            // unequal Success value logs them again.
                            LaunchedEffect(async) {
                                val view = when {
                                    // a game is installed
                                    isInstalled(state.value.invoke()!!.packageName) -> {
                                        AppView.gameLaunchButton
                                    }

                                    // a game can be installed
                                    else -> {
                                        AppView.gameInstallButton
                                    }
                                }

                                // Box art is logged first, then whichever button view was chosen
                                // above, both with the tracking info parsed from the arguments.
                                discoveryCl.apply {
                                    Logger.logEvent(
                                        Presented(
                                            AppView.boxArt,
                                            false,
                                            trackingInfo
                                        )
                                    )
                                    Logger.logEvent(
                                        Presented(
                                            view,
                                            false,
                                            trackingInfo
                                        )
                                    )
                                }
                            }

                            // The !! throws if a Success state carries no data.
                            val game = async()!!

                            // isDownloaded is computed during composition, so it only changes when
                            // something else causes a recomposition, not when the package is
                            // installed or removed in the background.
                            GameDetailPage(
                                backgroundImageUrlRef = game.portraitBillboardImageUrl,
                                boxArtUrlRef = game.landscapeBillboardImageUrl,
                                portraitImageUrl = game.appIconImageUrl,
                                subtitle = game.gameName,
                                boxArtUrlAlt = game.subGameName,
                                title = game.moreGameDetails.genre,
                                isDownloaded = isInstalled(game.packageName),
                                onPlay = {
                                    launchOrInstallGame(game, trackingInfo)
                                },
                                onInfo = {
                                    shareGame(game)
                                },
                                synopsis = game.synopsis,
                                synopsisDetailed = game.supplementalMessage,
                                modes = game.moreGameDetails.modes,
                                orientation = game.orientation,
                                mediaItems = game.mediaList,
                                similarGamesList = game.relatedGames,
                                onSimilarGameClick = { relatedGame ->
                                    openRelatedGame(this@apply, trackingInfo, relatedGame)
                                },
                                contentAdvisory = game.advisory,
                                moreGameDetails = game.moreGameDetails,
                                contentAdvisoryDescription = game.certificationDescription,
                                onClose = {
                                    requireActivity().onBackPressed()
                                },
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * A package installed without a launcher activity, or a call made while the fragment has no
     * context, both count as not installed.
     */
    private fun isInstalled(packageName: String): Boolean {
        return context?.packageManager?.getLaunchIntentForPackage(packageName) != null
    }

    /**
     * finish only schedules the activity's destruction, so the view's context can still start the
     * next detail page, which receives the same tracking info.
     */
    private fun openRelatedGame(
        view: ComposeView,
        trackingInfo: GameTrackingInfo,
        relatedGame: SimilarGame
    ) {
        // Close the GDP, then...
        requireActivity().finish()

        // Open the related game's detail page
        IntentLauncher.openGdpScreen(
            view.context,
            relatedGame.id,
            relatedGame.sharedMetadataUUID,
            trackingInfo
        )
    }

    // Launches the game if it is installed, otherwise tries to open its install page
    @SuppressLint("QueryPermissionsNeeded")
    private fun launchOrInstallGame(
        game: GameDetailPageData,
        trackingInfo: GameTrackingInfo
    ) {
        // This first launch intent only decides which branch runs and which Selected event is
        // logged.
        val guid = game.packageName
        val intent = context?.packageManager?.getLaunchIntentForPackage(guid)

        // Case: Game is installed
        if (intent != null) {
            discoveryCl.apply {
                Logger.logEvent(
                    Selected(
                        AppView.gameLaunchButton,
                        null,
                        CommandValue.GameLaunchCommand,
                        trackingInfo
                    )
                )
            }

            // A fresh launch intent is fetched here; if it comes back null nothing starts and
            // nothing is logged, although the selection event has already been sent.
            requireActivity().packageManager.getLaunchIntentForPackage(game.packageName)
                ?.let {
                    // The launched game receives its package name and both identifiers as intent
                    // extras.
                    it.putExtra(GdpActivity.decodeString(""), game.packageName)
                    it.putExtra(GdpActivity.decodeString(""), game.sharedUuid)
                    it.putExtra(GdpActivity.decodeString(""), game.sharedMetadataUUID)
                    requireActivity().startActivity(it)
                    Log.info(
                        Companion.logTag,
                        "${GdpActivity.decodeString("")}${game.packageName}"
                    )
                }
        }
        else {
            discoveryCl.apply {
                Logger.logEvent(
                    Selected(
                        AppView.gameInstallButton,
                        null,
                        CommandValue.GameInstallCommand,
                        trackingInfo
                    )
                )
            }

            // The install intent is built from an action plus a URI made by prefixing the package
            // name.
            val intent = Intent(
                GdpActivity.decodeString(""),
                Uri.parse("${GdpActivity.decodeString("")}${game.packageName}")
            )
            // resolveActivity returns null when no installed activity matches the intent; checking
            // first avoids the ActivityNotFoundException that startActivity would throw.
            val resolvedActivity = intent.resolveActivity(requireActivity().packageManager)

            // Case: no activity can handle the intent
            if (resolvedActivity == null) {
                Log.errorMessage(Companion.logTag, GdpActivity.decodeString(""))
                // The user sees a short toast instead of a crash when nothing can open the install
                // link.
                Toast.makeText(
                    requireContext(),
                    com.netflix.nfgsdk.R.string.browser_unavailable,
                    Toast.LENGTH_SHORT
                ).show()
            }
            else {
                requireActivity().startActivity(intent)
            }

            // Logged in both sub-cases, whether or not an activity was started.
            Log.info(
                Companion.logTag,
                "${GdpActivity.decodeString("")}${game.packageName}"
            )
        }
    }

    /**
     * Share game button handler
     * @param data The game data to share
     */
    private fun shareGame(data: GameDetailPageData) {
        // The shared text is the game name plus a string built from the package name and the
        // shared metadata identifier.
        val shareIntent = Intent(GdpActivity.decodeString(""))
        shareIntent.putExtra(GdpActivity.decodeString(""), data.gameName)
        shareIntent.putExtra(
            GdpActivity.decodeString(""),
            "${GdpActivity.decodeString("")}${data.packageName}${GdpActivity.decodeString("")}${data.sharedMetadataUUID}"
        )
        shareIntent.type = GdpActivity.decodeString("")
        shareIntent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
        // The chooser lets the user pick a target app each time, with the package name as its
        // title.
        startActivity(Intent.createChooser(shareIntent, data.packageName))
    }

    /**
     * The companion object supplies the log tag used by the Log calls above through
     * LogTagProvider.
     */
    companion object : LogTagProvider(GdpActivity.decodeString("")) {
        /**
         * These keys are only used by newInstance to fill the arguments bundle.
         */
        private var gameIdKey = GdpActivity.decodeString("")
        private var sharedMetadataUuidKey = GdpActivity.decodeString("")
        private val trackingInfoKey = GdpActivity.decodeString("")
        const val TAG = ""

        // use the newInstance() pattern so the fragment can be recreated by the Fragment Manager
        fun newInstance(
            gameId: Int,
            sharedMetadataUUID: String?,
            trackingInfo: GameTrackingInfo?
        ): GdpFragment {
            // The framework recreates fragments through the no-argument constructor and restores
            // the arguments bundle, so anything the fragment needs must travel here rather than
            // through constructor parameters.
            val fragment = GdpFragment()
            val args = Bundle()

            // add key value pairs here
            args.putSerializable(gameIdKey, gameId)
            // A null identifier is stored as null, and getString then returns null for it in
            // onCreateView.
            args.putSerializable(sharedMetadataUuidKey, sharedMetadataUUID)
            // A null trackingInfo is stored as the text "null", since toString on a null receiver
            // returns that.
            args.putSerializable(trackingInfoKey, trackingInfo.toString())

            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Only reached through the lazy delegate, so it runs at most once per fragment instance.
     */
    private fun createImageRepository(): ImageRepository {
        return ImageRepository.forActivity(requireActivity())
    }
}
