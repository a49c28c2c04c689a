/*
 * Shows the parental gate dialog inside its own activity and hands the outcome back to a suspended
 * caller. The companion's showIfConfigured checks whether the location is enabled. If it is not,
 * it opens menu settings right away. Otherwise it starts this activity through
 * NetflixActivityResultHolder, which waits on the session key the intent carries. Inside the
 * activity, onCreate reads the location extra and shows the dialog, and the dialog callbacks store
 * Passed or Failed in gateResult before finishing. getNetflixActivityResult then reports that
 * stored value back to the waiting coroutine.
 */
package com.netflix.mediaclient.ui.auth.parentalgate

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.netflix.cl.model.AppView
import com.netflix.cl.model.TrackingInfo
import com.netflix.games.player.access.ParentalGateResult
import com.netflix.mediaclient.service.config.PlayerGateLocation
import com.netflix.mediaclient.ui.NetflixActivity
import com.netflix.mediaclient.ui.NetflixActivityResult
import com.netflix.mediaclient.ui.NetflixActivityResultHolder
import com.netflix.mediaclient.ui.NetflixActivitySessionKeyGenerator
import com.netflix.mediaclient.ui.NetflixActivityStateManager
import com.netflix.mediaclient.ui.SdkBaseActivity
import com.netflix.mediaclient.ui.menu.MenuActivity

class PlayerGateDialogActivity : SdkBaseActivity() {

    /**
     * Set only by the two dialog callbacks, each time just before finish(). It stays null if the
     * activity finishes without either callback running.
     */
    private var gateResult: NetflixActivityResult.EndParentalGate? = null

    override fun getNetflixActivityName(): NetflixActivityStateManager.NetflixActivityName {
        return NetflixActivityStateManager.NetflixActivityName.Unknown
    }

    override fun getUiScreen(): AppView {
        return AppView.parentalControlsModal
    }

    /**
     * Falls back to EndUiFlow when no callback stored a result. showParentalGateAndWaitForResult
     * maps any result that is not EndParentalGate to Failed, so this case counts as a failed gate.
     */
    override fun getNetflixActivityResult(): NetflixActivityResult {
        return gateResult ?: NetflixActivityResult.EndUiFlow
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Falls back to the default location when the intent carries none
        (intent.getSerializableExtra(PlayerGateDialog.decodeString("")).let { it as? PlayerGateLocation }
            ?: PlayerGateLocation.Default).showGate()
    }

    /**
     * The receiver is the location to gate. Each callback assigns gateResult before finish() so
     * that getNetflixActivityResult already sees it when the activity ends.
     */
    private fun PlayerGateLocation.showGate() {
        PlayerGateDialog.showIfConfigured(
            fragmentManager = supportFragmentManager,
            location = this,
            onBirthYearValidated = { _ ->
                gateResult = NetflixActivityResult.EndParentalGate(ParentalGateResult.Passed)
                finish()
            },
            onDialogCancelled = {
                gateResult = NetflixActivityResult.EndParentalGate(ParentalGateResult.Failed)
                finish()
            },
        )
    }

    /**
     * Reads the same extra with the same Default fallback as onCreate, so tracking matches the
     * location the gate was shown for.
     */
    override fun trackingInfo(): TrackingInfo {
        return intent.getSerializableExtra(PlayerGateDialog.decodeString("")).let { it as? PlayerGateLocation }
            ?.toTrackingInfo() ?: PlayerGateLocation.Default.toTrackingInfo()
    }

    companion object {

        /**
         * A disabled location skips the gate and opens settings directly. An enabled one opens
         * settings only on Passed, and a Failed result leaves the caller where it was.
         */
        suspend fun showIfConfigured(
            context: Context,
            location: PlayerGateLocation,
            newTask: Boolean = false,
            netflixActivitySessionKey: String
        ) {
            if (!PlayerGateConfigProvider.getPlayerGateConfigProvider()
                    .isLocationEnabled(location)
            ) {
                startMenuSettingsActivity(context)
                return
            }

            val result = showParentalGateAndWaitForResult(
                context = context,
                location = location,
                netflixActivitySessionKey = netflixActivitySessionKey,
                newTask = newTask
            )

            if (result == ParentalGateResult.Passed) {
                startMenuSettingsActivity(context)
            }
        }

        /**
         * The settings screen gets a freshly generated session key, not the key used to wait on
         * the gate.
         */
        private fun startMenuSettingsActivity(context: Context) {
            MenuActivity.startMenuSettingsActivity(
                context,
                netflixActivitySessionKey = NetflixActivitySessionKeyGenerator.generate(PlayerGateDialog.decodeString(""))
            )
        }

        /**
         * Suspends until the activity started with this session key delivers its result. The
         * lambda is what launches the gate activity. If the result is anything other than
         * EndParentalGate, the safe cast gives null and the method returns Failed.
         */
        suspend fun showParentalGateAndWaitForResult(
            context: Context,
            location: PlayerGateLocation,
            netflixActivitySessionKey: String,
            newTask: Boolean = false
        ): ParentalGateResult {
            return (NetflixActivityResultHolder.waitForNetflixActivityResult(netflixActivitySessionKey) {
                startGateActivity(
                    context,
                    location,
                    netflixActivitySessionKey,
                    newTask
                )
            } as? NetflixActivityResult.EndParentalGate)?.result ?: ParentalGateResult.Failed
        }

        private fun startGateActivity(
            context: Context,
            gateLocationName: PlayerGateLocation,
            netflixActivitySessionKey: String,
            newTask: Boolean,
        ) {
            val activity = Intent(context, PlayerGateDialogActivity::class.java).apply {
                if (newTask) {
                    // Assigning flags replaces any flags already set rather than adding to them.
                    // Android requires NEW_TASK when the context is not an activity.
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                }
                // Stores the location under the same key that onCreate and trackingInfo read back.
                putExtra(PlayerGateDialog.decodeString(""), gateLocationName)
                NetflixActivity.addNetflixActivitySessionKey(this, netflixActivitySessionKey)
            }

            context.startActivity(activity)
        }
    }
}
