/*
 * Hosts a Compose screen driven by a SocialViewModel and turns that view model's navigation events
 * into actions on this activity. onCreate builds the view model from the activity's own dependency
 * container, subscribes to its navigation events, then sets the Compose content, which is given
 * this activity. Connectivity is pushed to the view model on every start and network change, so
 * content visibility follows whether the device is online. Unlike the other social screens here,
 * it can also trigger the broadcast to finish Netflix activities.
 */
package com.netflix.games.social

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.core.view.WindowCompat
import androidx.lifecycle.ViewModelProvider
import app.social.AbstractBase
import app.social.IdleState
import app.social.LoadingState2
import app.social.SocialViewModel
import app.social.SocialViewModelFactory
import app.social.SuccessState
import app.social.XorStringDecoder
import com.netflix.cl.model.AppView
import com.netflix.imageloader.ImageRepository
import com.netflix.mediaclient.ui.NetflixActivity
import com.netflix.mediaclient.ui.NetflixActivityResult
import com.netflix.mediaclient.ui.NetflixActivitySessionKeyGenerator
import com.netflix.mediaclient.ui.NetflixActivityStateManager
import com.netflix.mediaclient.ui.SdkBaseActivity
import com.netflix.mediaclient.util.ConnectivityUtils
import social.DependencyContainer
import social.SocialHandlesFactory
import unnamed.StringPoolGamma

class FindFriendsActivity : SdkBaseActivity() {

    /**
     * Created on first read, not at construction, and always scoped to this activity.
     */
    val imageRepository: ImageRepository by lazy { createImageRepository(this) }
    /**
     * Made once per activity instance and used only as input to the view model factory in
     * onCreate.
     */
    private val dependencies: DependencyContainer = SocialHandlesFactory.create()
    private val activityName = NetflixActivityStateManager.NetflixActivityName.FindFriendsActivity
    /**
     * Set in onCreate; onStart, onNetworkChange and onUiEvent read it, so none may run before
     * onCreate or the read throws.
     */
    lateinit var findFriendsViewModel: SocialViewModel

    companion object {
        fun start(context: Context, newTask: Boolean = false) {
            val navIntent = Intent(context, FindFriendsActivity::class.java)
            // Callers starting from a non-Activity context must pass true, because Android needs a
            // new task in that case.
            if (newTask) navIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            NetflixActivity.addNetflixActivitySessionKey(
                navIntent,
                NetflixActivitySessionKeyGenerator.generate(StringPoolGamma.resolveKey(6097))
            )
            context.startActivity(navIntent)
        }
    }

    override fun getNetflixActivityName() = activityName
    override fun getNetflixActivityResult(): NetflixActivityResult = NetflixActivityResult.EndUiFlow
    override fun getUiScreen() = AppView.gameSocialFriendsMenu

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        WindowCompat.setDecorFitsSystemWindows(window, false)

        // Returns the existing view model after a configuration change; the factory runs only when
        // none exists yet.
        findFriendsViewModel = ViewModelProvider(
            this,
            SocialViewModelFactory(dependencies)
        )[SocialViewModel::class.java]

        // Events reach onUiEvent only while this activity is at least started; the observer is
        // removed on destroy.
        findFriendsViewModel.navigation.observe(
            this,
            FindFriendsEventObserver(this::onUiEvent)
        )

        // Set after the view model is assigned, so content built from this activity can read it
        // straight away.
        setContent {
            val findFriendsScreen = FindFriendsScreen(this)
            findFriendsScreen.renderContent()
        }
    }

    override fun onStart() {
        super.onStart()
        // Sends the live connectivity each time the activity becomes visible, e.g. offline gives
        // setContentVisible(false).
        findFriendsViewModel.setContentVisible(ConnectivityUtils.isConnected(this))
    }

    override fun onNetworkChange() {
        super.onNetworkChange()
        // Checks connectivity again rather than assuming a direction of change.
        findFriendsViewModel.setContentVisible(ConnectivityUtils.isConnected(this))
    }

    private fun onUiEvent(uiEvent: AbstractBase) {
        when (uiEvent) {
            // Uses the base-class helper to send the finish broadcast, where the CalreVel screen
            // ignores this same event.
            LoadingState2 -> sendFinishNetflixActivitiesBroadcast()
            // Registered back callbacks run first; with none, default back handling closes this
            // activity.
            IdleState -> onBackPressedDispatcher.onBackPressed()
            XorStringDecoder -> { /* no-op */ }
            // Re-sends the same connectivity value onStart would send.
            SuccessState -> findFriendsViewModel.setContentVisible(ConnectivityUtils.isConnected(this))
        }
    }

    private fun createImageRepository(context: Context) = ImageRepository.forActivity(this)
}
