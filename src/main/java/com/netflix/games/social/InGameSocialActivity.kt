/*
 * Shows the in-game social player card for one player, whose id arrives in the launch intent.
 * Launcher.start builds that intent, attaches a generated session key and starts the activity.
 * onCreate reads the id back and finishes at once when it is missing. With an id, it gets
 * ActionViewModel through ViewModelProvider, loads the player only on a fresh creation, sets the
 * Compose content and starts a collector in lifecycleScope. It hands the activity itself to both
 * the screen and the collector.
 */
package com.netflix.games.social

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.core.view.WindowCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.netflix.cl.model.AppView
import com.netflix.imageloader.ImageRepository
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.ui.NetflixActivity
import com.netflix.mediaclient.ui.NetflixActivityResult
import com.netflix.mediaclient.ui.NetflixActivitySessionKeyGenerator
import com.netflix.mediaclient.ui.NetflixActivityStateManager.NetflixActivityName
import com.netflix.mediaclient.ui.SdkBaseActivity
import kotlinx.coroutines.launch
import social.DependencyContainer
import social.SocialHandlesFactory
import unnamed._u6f5u6f8u6c5u6e4u6d6u6dcu6e5u6ebu6f2u6d0
import unnamed._u6f6u6e7u6fcu6f3u6efu6c5u6d2u6cfu6f9u6f3u6c1u6f6u6d2_u6d6
import unnamed.u6efu6f3u6f8u6e3u6f5u6c5u6dcu6ebu6ffu6d9u6dbu6f1u6e7u6c6
import app.social.ActionViewModel
import app.social.ActionViewModelFactory

class InGameSocialActivity : SdkBaseActivity() {

    /**
     * Built when the activity object is constructed, before onCreate. ActionViewModelFactory uses
     * it only when no retained view model exists.
     */
    val viewModelFactory: DependencyContainer = SocialHandlesFactory.create()
    /**
     * Assigned only after a non-null player id. If onCreate finished early, reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var inGameSocialViewModel: ActionViewModel
    /**
     * Created on first read rather than at construction, so the activity is already set up when
     * ImageRepository.forActivity receives it.
     */
    val imageRepository: ImageRepository by lazy { createImageRepository() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets the window draw edge to edge behind the system bars, so the Compose content must
        // handle insets itself.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        val playerId = Launcher.readPlayerId(intent)

        if (playerId == null) {
            Log.errorMessage("InGameSocialActivity", "Unable to start InGameSocialActivity: playerId is null")
            finish()
            return
        }

        inGameSocialViewModel = ViewModelProvider(this, ActionViewModelFactory(viewModelFactory))[ActionViewModel::class.java]
        // Only a new view model loads the player. After a configuration change ViewModelProvider
        // hands back the retained view model, which already holds the loaded player.
        if (lastNonConfigurationInstance == null) {
            inGameSocialViewModel.loadItems(playerId)
        }
        setContent {
            InGameSocialScreen(this).renderContent()
        }

        // Runs until the activity is destroyed, when lifecycleScope cancels it. A recreated
        // activity starts a fresh collector.
        lifecycleScope.launch {
            InGameSocialCollector(this@InGameSocialActivity).start()
        }
    }

    private fun createImageRepository(): ImageRepository {
        return ImageRepository.forActivity(this)
    }

    override fun getNetflixActivityName(): NetflixActivityName {
        return NetflixActivityName.InGameSocialActivity
    }

    override fun getNetflixActivityResult(): NetflixActivityResult {
        return NetflixActivityResult.EndUiFlow
    }

    override fun getUiScreen(): AppView {
        return AppView.gameSocialInGamePlayerCard
    }

    companion object Launcher {
        fun start(context: Context, playerId: String, newTask: Boolean = false) {
            val intent = Intent(context, InGameSocialActivity::class.java)
            intent.putExtra(_u6f6u6e7u6fcu6f3u6efu6c5u6d2u6cfu6f9u6f3u6c1u6f6u6d2_u6d6.`ۆۀۓ`(6117), playerId)
            if (newTask) {
                // Replaces any existing flags. A new task is needed when context is not an
                // Activity.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            val key = NetflixActivitySessionKeyGenerator.generate(u6efu6f3u6f8u6e3u6f5u6c5u6dcu6ebu6ffu6d9u6dbu6f1u6e7u6c6.`ۆۀۓ`(6119))
            NetflixActivity.addNetflixActivitySessionKey(intent, key)
            context.startActivity(intent)
        }

        /**
         * Returns null when the extra is absent, which onCreate treats as a launch error.
         */
        private fun readPlayerId(intent: Intent): String? {
            return intent.getStringExtra(_u6f5u6f8u6c5u6e4u6d6u6dcu6e5u6ebu6f2u6d0.`ہۡ۱ۨۥ`(6117))
        }
    }
}
