/*
 * The game details screen. startGdpActivity packs the game id, shared metadata id and tracking
 * info into the intent under the keys in the companion. onCreate reads them back on first creation
 * and places a GdpFragment in the container. The activity also reports its own name, result and
 * screen to the base activity.
 */
package com.netflix.mediaclient.ui.gdp

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.netflix.cl.model.AppView
import com.netflix.cl.model.TrackingInfo
import com.netflix.games.discovery.models.GameTrackingInfo
import com.netflix.mediaclient.ui.NetflixActivity
import com.netflix.mediaclient.ui.NetflixActivityResult
import com.netflix.mediaclient.ui.NetflixActivityStateManager
import com.netflix.mediaclient.ui.SdkBaseActivity
import com.netflix.nfgsdk.R

/**
 * The game details page: hosts [GdpFragment] for the game it was started with.
 * [decodeString] is applied to blanked string literals; they carry no encoded text, so it returns
 * its input unchanged.
 */
class GdpActivity : SdkBaseActivity() {

    /**
     * NetflixActivityStateManager records this name on create, start and stop, so it appears there
     * as the last started or stopped activity.
     */
    override fun getNetflixActivityName() = NetflixActivityStateManager.NetflixActivityName.GdpActivity

    override fun getNetflixActivityResult() = NetflixActivityResult.EndUiFlow

    override fun getUiScreen() = AppView.gameDetails

    companion object {
        /**
         * startGdpActivity writes these keys and onCreate reads them, so both must change
         * together.
         */
        private const val FRAGMENT_TAG = "gdp"
        private const val EXTRA_GAME_ID = "gameId"
        private const val EXTRA_SHARED_METADATA_UUID = "sharedMetadataUuid"
        private const val EXTRA_TRACKING_INFO = "trackingInfo"

        @JvmStatic
        fun decodeString(value: String): String = value

        /**
         * Opens the details page of [gameId].
         *
         * @param netflixActivitySessionKey Session key of the NetflixActivity flow this activity belongs to.
         */
        @JvmStatic
        fun startGdpActivity(
            context: Context,
            netflixActivitySessionKey: String,
            gameId: Int,
            sharedMetadataUUID: String?,
            trackingInfo: TrackingInfo?,
        ) {
            with(Intent(context, GdpActivity::class.java)) {
                // Starting an activity from a context that is not an Activity, such as the
                // Application, needs FLAG_ACTIVITY_NEW_TASK. Without it, Android refuses the
                // start.
                if (context !is Activity) {
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                }
                putExtra(EXTRA_GAME_ID, gameId)
                // A null metadata id is stored as is and arrives as null in the fragment.
                putExtra(EXTRA_SHARED_METADATA_UUID, sharedMetadataUUID)
                (trackingInfo as? GameTrackingInfo)?.let { putExtra(EXTRA_TRACKING_INFO, it.toString()) }
                // Adds the caller's session key, so this screen joins the same NetflixActivity
                // flow.
                NetflixActivity.addNetflixActivitySessionKey(this, netflixActivitySessionKey)
                context.startActivity(this)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set first, because the fragment is placed into its container view.
        setContentView(R.layout.fragment_container_activity)
        // savedInstanceState is null only on first creation. After recreation the fragment manager
        // restores the GdpFragment itself, so adding it again would stack a second one.
        if (savedInstanceState == null) {
            val trackingInfo = intent.getStringExtra(EXTRA_TRACKING_INFO)?.let {
                // A tracking extra that fails to parse gives null instead of crashing, and so does
                // a missing one.
                try {
                    GameTrackingInfo.fromJson(it)
                } catch (e: Exception) {
                    null
                }
            }
            // A missing game id arrives as -1. commitNow attaches the fragment before onCreate
            // returns.
            supportFragmentManager.beginTransaction()
                .replace(
                    R.id.container,
                    GdpFragment.newInstance(
                        intent.getIntExtra(EXTRA_GAME_ID, -1),
                        intent.getStringExtra(EXTRA_SHARED_METADATA_UUID),
                        trackingInfo,
                    ),
                    FRAGMENT_TAG,
                )
                .commitNow()
        }
    }
}
