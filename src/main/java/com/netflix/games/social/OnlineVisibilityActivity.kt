/*
 * Shows the online visibility screen and turns its view model's navigation events into activity
 * actions. It also keeps the view model's content visibility in step with network connectivity.
 * onCreate gets SocialViewModel4 through ViewModelProvider, observes its navigation LiveData, then
 * sets the Compose content. The result of ConnectivityUtils.isConnected is pushed to
 * setContentVisible on every onStart, on every onNetworkChange and on each SuccessState event.
 * Launcher.start puts no extras on the intent, only the session key and the optional new-task
 * flag.
 */
package com.netflix.games.social

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.core.view.WindowCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.netflix.cl.model.AppView
import com.netflix.imageloader.ImageRepository
import com.netflix.mediaclient.ui.NetflixActivity
import com.netflix.mediaclient.ui.NetflixActivityResult
import com.netflix.mediaclient.ui.NetflixActivitySessionKeyGenerator
import com.netflix.mediaclient.ui.NetflixActivityStateManager.NetflixActivityName
import com.netflix.mediaclient.ui.SdkBaseActivity
import com.netflix.mediaclient.util.ConnectivityUtils
import kotlin.jvm.internal.FunctionAdapter
import social.DependencyContainer
import social.SocialHandlesFactory
import unnamed._u6dau6d6u6f8_u6ceu6c0u6d3u6c4u6c8_u6e4u6dcu6ce
import app.social.AbstractBase
import app.social.IdleState
import app.social.LoadingState2
import app.social.XorStringDecoder
import app.social.SocialViewModel4
import app.social.SocialViewModelFactory3
import app.social.SuccessState

class OnlineVisibilityActivity : SdkBaseActivity() {
    val viewModelFactory: DependencyContainer = SocialHandlesFactory.create()
    lateinit var onlineVisibilityViewModel: SocialViewModel4
    val imageRepository: ImageRepository by lazy { createImageRepository() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WindowCompat.setDecorFitsSystemWindows(window, false)
        onlineVisibilityViewModel = ViewModelProvider(this, SocialViewModelFactory3(viewModelFactory))[SocialViewModel4::class.java]
        // Tied to this activity's lifecycle, so events reach the observer only while it is
        // started, and the observer is removed on destroy.
        onlineVisibilityViewModel.navigation.observe(
            this,
            EventObserver { event ->
                when (event) {
                    LoadingState2 -> sendFinishNetflixActivitiesBroadcast()
                    // Goes through the back dispatcher, so registered back callbacks get the event
                    // before the default back handling.
                    IdleState -> onBackPressedDispatcher.onBackPressed()
                    // This event needs no action in this activity.
                    XorStringDecoder -> {}

                    SuccessState -> {
                        onlineVisibilityViewModel.setContentVisible(ConnectivityUtils.isConnected(this))
                    }
                }
            }
        )

        setContent {
            // DefaultValues is called directly, so its class defines an invoke operator. It
            // receives the activity.
            DefaultValues(this)()
        }
    }

    private fun createImageRepository(): ImageRepository {
        return ImageRepository.forActivity(this)
    }

    override fun onNetworkChange() {
        super.onNetworkChange()
        onlineVisibilityViewModel.setContentVisible(ConnectivityUtils.isConnected(this))
    }

    /**
     * Refreshes visibility each time the activity becomes visible, not only when a network change
     * callback arrives.
     */
    override fun onStart() {
        super.onStart()
        onlineVisibilityViewModel.setContentVisible(ConnectivityUtils.isConnected(this))
    }

    override fun getNetflixActivityName(): NetflixActivityName {
        return NetflixActivityName.OnlineVisibilityActivity
    }

    override fun getNetflixActivityResult(): NetflixActivityResult {
        return NetflixActivityResult.EndUiFlow
    }

    override fun getUiScreen(): AppView {
        return AppView.gameSocialFriendsMenu
    }

    companion object Launcher {
        fun start(context: Context, newTask: Boolean = false) {
            val intent = Intent(context, OnlineVisibilityActivity::class.java)
            if (newTask) {
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            val key = NetflixActivitySessionKeyGenerator.generate(_u6dau6d6u6f8_u6ceu6c0u6d3u6c4u6c8_u6e4u6dcu6ce.`_ۡ۳ێ_ېۂ۴`(6133))
            NetflixActivity.addNetflixActivitySessionKey(intent, key)
            context.startActivity(intent)
        }
    }

    /**
     * Wraps a lambda as a LiveData Observer. LiveData keys observers by the observer object, so
     * equality here decides whether removeObserver or a repeated observe treats two wrappers as
     * one.
     */
    private class EventObserver(private val function: ((AbstractBase) -> Unit)) : Observer<AbstractBase>, FunctionAdapter {
        override fun onChanged(value: AbstractBase) {
            function.invoke(value)
        }

        /**
         * Equal only to objects that are both an Observer and a FunctionAdapter with an equal
         * delegate. An observer wrapping the same lambda without FunctionAdapter is never equal.
         */
        override fun equals(other: Any?): Boolean {
            val result = if ((other is Observer<*>) && (other is FunctionAdapter)) {
                this.getFunctionDelegate() == (other).functionDelegate
            } else {
                false
            }
            return result
        }

        override fun getFunctionDelegate(): Function<*> = function

        /**
         * Hashes the delegate so equal wrappers share a hash, as equals requires.
         */
        override fun hashCode(): Int = getFunctionDelegate().hashCode()
    }
}
