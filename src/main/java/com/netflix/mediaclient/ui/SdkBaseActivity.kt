/*
 * Provides an abstract base activity that reacts to connectivity changes, re-checks player access
 * when the user comes back from a store page, and turns failed Status results into error dialogs.
 * System network callbacks are debounced onto the main handler and reach subclasses only through
 * onNetworkChange, and only while the activity is not destroyed. Opening the store can set
 * isExpectingCheckAuthOnStart, which survives recreation through the saved-instance bundle.
 * onStart then calls doCheckAuth, which finishes the activity once access is granted. When no
 * store intent resolves, killApp finishes the activity and resets app state after a short delay.
 */
package com.netflix.mediaclient.ui

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.playeraccess.AccessServiceImpl
import app.playeraccess.PlayerAccessState
import app.playeraccess.PlayerAccessController
import activity.StatusConstants
import com.netflix.games.NetflixGames
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.ui.auth.login.LoginDialogFragment
import com.netflix.mediaclient.util.ActivityStateUtil
import com.netflix.mediaclient.util.AchievementSource
import com.netflix.mediaclient.util.ContextUtils
import com.netflix.mediaclient.util.DeviceInfo
import com.netflix.mediaclient.util.StatusCodeUtil
import com.netflix.mediaclient.util.StringUtils
import com.netflix.nfgsdk.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

abstract class SdkBaseActivity : NetflixActivity() {

    /**
     * Obtained in onCreate from ViewModelProvider, so it survives configuration changes. Its
     * viewModelScope runs the access check in doCheckAuth, which ties that coroutine to the view
     * model rather than to this activity instance.
     */
    private lateinit var viewModel: VisibilityCounterViewModel
    /**
     * Created by setupNetworkListener during onCreate and unregistered in onDestroy. Because it is
     * lateinit, onDestroy relies on onCreate having reached setupNetworkListener.
     */
    private lateinit var networkCallback: ConnectivityManager.NetworkCallback

    /**
     * One shared Runnable instance, so handleNetworkChanged can remove a pending post by identity
     * before posting again.
     */
    private val networkChangeRunnable = Runnable { checkNetworkChange(this) }

    // Whether onStart should run an auth check.
    var isExpectingCheckAuthOnStart = false
        /**
         * Only this class writes it: onCreate restores it, openPlayStore sets it, and doCheckAuth
         * clears it after access is granted.
         */
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this).get(VisibilityCounterViewModel::class.java)
        setupNetworkListener()
        // The flag is true if either the saved state (on recreation) or the launching intent's
        // extras carry it. A missing bundle or key yields false, because the null-safe call makes
        // the comparison with true fail.
        isExpectingCheckAuthOnStart = savedInstanceState?.getBoolean(AccessibilityUtils.KU(""), false) == true
            || intent.extras?.getBoolean(AccessibilityUtils.KU(""), false) == true
    }

    private fun setupNetworkListener() {
        // Availability and loss both feed the same debounced path, so subclasses learn only that
        // something changed, not in which direction.
        networkCallback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                handleNetworkChanged()
            }

            override fun onLost(network: Network) {
                handleNetworkChanged()
            }
        }
        // Limits callbacks to networks with internet capability on Wi-Fi or cellular transport.
        // Multiple transport types are matched as alternatives, so either one qualifies.
        val filter = NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
            .build()
        val cm = getSystemService(ConnectivityManager::class.java) as ConnectivityManager
        // Stays registered for the lifetime of the activity; the matching unregister is in
        // onDestroy.
        cm.registerNetworkCallback(filter, networkCallback)
    }

    // Debounces network changes before notifying the activity.
    private fun handleNetworkChanged() {
        val mainHandler = ActivityStateUtil.mainHandler
        // Removing the pending post first collapses a burst of changes into one call. For example,
        // a loss at t=0 and an availability at t=0.4s produce a single onNetworkChange at about
        // t=1.4s.
        mainHandler.removeCallbacks(networkChangeRunnable)
        mainHandler.postDelayed(networkChangeRunnable, 1000L)
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start while the flag stays set, so a user who returns without access being
        // granted is checked again at each later start.
        if (isExpectingCheckAuthOnStart) {
            doCheckAuth()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Persisting the flag lets a recreated activity still run the check in onStart after
        // returning from the store.
        outState.putBoolean(AccessibilityUtils.KU(""), isExpectingCheckAuthOnStart)
    }

    override fun onDestroy() {
        val cm = getSystemService(ConnectivityManager::class.java) as ConnectivityManager
        // Must pair with the registration in onCreate; without it the callback would stay
        // registered after this activity is gone.
        cm.unregisterNetworkCallback(networkCallback)
        super.onDestroy()
    }

    /**
     * Hook for subclasses. It is called on the main thread after the one-second debounce, and only
     * if the activity is not destroyed.
     */
    open fun onNetworkChange() {
        // Nothing by default
    }

    /**
     * Queries access on the IO dispatcher, then switches to Main to clear the flag and finish,
     * because activity methods must run on the main thread. Any state other than GRANTED leaves
     * the flag set, so the next onStart repeats the check. The casts assume accessApi and its
     * stateHolder are these concrete types; otherwise a ClassCastException is thrown.
     */
    fun doCheckAuth() {
        val controller = NetflixGames.getInstance().accessApi as PlayerAccessController
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            val authResponse = (controller.stateHolder as AccessServiceImpl)
                .checkAccess(AccessibilityUtils.KU(""))
            when (authResponse.state) {
                PlayerAccessState.GRANTED -> {
                    withContext(Dispatchers.Main) {
                        isExpectingCheckAuthOnStart = false
                        finish()
                    }
                }
                else -> {
                    // Do nothing
                }
            }
        }
    }

    fun goPlayStoreAndCheckAuth(reason: String) {
        // Passes true, so coming back from the store triggers an access check in onStart.
        openPlayStore(packageName, reason, true)
    }

    /**
     * Picks a dialog by comparing res against known Status constants in order, then tests for a
     * network error, and finally falls back to a generic failure. The statuses in the first branch
     * show no dialog at all.
     */
    fun handleErrors(res: Status) {
        var body: String?
        var title: String
        val errorCode = res.statusCode.toString()
        // dl separates the message text from the error-code line in every body built below.
        val dl = StringUtils.systemProperty
        var positiveLabel = getString(R.string.label_ok)
        var negativeLabel: String?
        var onPositiveClickedAction: Runnable? = null
        when {
            res == StatusConstants.statusWithoutDialog
                    || res == StatusConstants.otherStatusWithoutDialog -> {
                // No dialog for these statuses
            }
            res == StatusConstants.statusIncorrectPassword -> {
                title = getString(R.string.error_incorrect_password_title)
                body = getString(R.string.error_incorrect_password_message) + dl +
                        getString(R.string.error_code, errorCode)
                positiveLabel = getString(R.string.error_cta_reset_password)
                negativeLabel = getString(R.string.error_cta_retry)
                onPositiveClickedAction = Runnable { openLoginHelp(this) }
                // When the status allows it, a non-blank status message replaces the default text
                // but keeps the error-code suffix. A null or blank message leaves the default
                // body.
                if (res.isStatusMessageVisible) {
                    res.message?.takeIf { it.isNotBlank() }
                        ?.let { "$it$dl${getString(R.string.error_code, errorCode)}" }
                        ?.let { body = it }
                }
                displayServiceAgentDialog(
                    title, body, positiveLabel, onPositiveClickedAction, negativeLabel, null, false
                )
            }
            res == StatusConstants.statusLoginThrottled -> {
                title = getString(R.string.error_login_throttling_title)
                body = getString(R.string.error_login_throttling_message) + dl +
                        getString(R.string.error_code, errorCode)
                if (res.isStatusMessageVisible) {
                    res.message?.takeIf { it.isNotBlank() }
                        ?.let { "$it$dl${getString(R.string.error_code, errorCode)}" }
                        ?.let { body = it }
                }
                displayServiceAgentDialog(
                    title, body, positiveLabel, null, null, null, false
                )
            }
            res == StatusConstants.statusNotEligible -> {
                title = getString(R.string.error_not_eligible_games_title)
                body = getString(R.string.error_not_eligible_games_message) + dl +
                        getString(R.string.error_code, errorCode)
                if (res.isStatusMessageVisible) {
                    res.message?.takeIf { it.isNotBlank() }
                        ?.let { "$it$dl${getString(R.string.error_code, errorCode)}" }
                        ?.let { body = it }
                }
                displayServiceAgentDialog(
                    title, body, positiveLabel, null, null, null, false
                )
            }
            res == StatusConstants.statusGameUpdateRequired -> {
                title = getString(R.string.error_game_update_title)
                body = getString(R.string.error_game_update_message) + dl +
                        getString(R.string.error_code, errorCode)
                positiveLabel = getString(R.string.error_game_update_cta)
                // The positive action goes back to the store through goPlayStoreAndCheckAuth,
                // which sets the flag, so returning re-runs the access check.
                onPositiveClickedAction = Runnable { retryPlayStoreCheck(this) }
                if (res.isStatusMessageVisible) {
                    res.message?.takeIf { it.isNotBlank() }
                        ?.let { "$it$dl${getString(R.string.error_code, errorCode)}" }
                        ?.let { body = it }
                }
                displayServiceAgentDialog(
                    title, body, positiveLabel, onPositiveClickedAction, null, null, false
                )
            }
            res == StatusConstants.statusPasswordRequired -> {
                title = getString(R.string.label_password_required)
                body = getString(R.string.description_password_required) + dl +
                        getString(R.string.error_code, errorCode)
                positiveLabel = getString(R.string.error_cta_create_password)
                onPositiveClickedAction = Runnable { openLoginHelpPage(this) }
                negativeLabel = getString(R.string.error_cta_try_again)
                if (res.isStatusMessageVisible) {
                    res.message?.takeIf { it.isNotBlank() }
                        ?.let { "$it$dl${getString(R.string.error_code, errorCode)}" }
                        ?.let { body = it }
                }
                displayServiceAgentDialog(
                    title, body, positiveLabel, onPositiveClickedAction, negativeLabel, null, false
                )
            }
            // Checked after all the exact-match branches, so a status equal to one of the
            // constants above never reaches this test, even if its code counts as a network error.
            StatusCodeUtil.isNetworkError(res.statusCode) ->  {
                title = getString(R.string.error_no_network_title)
                body = getString(R.string.error_no_network_message) + dl +
                        getString(R.string.error_code, errorCode)
                if (res.isStatusMessageVisible) {
                    res.message?.takeIf { it.isNotBlank() }
                        ?.let { "$it$dl${getString(R.string.error_code, errorCode)}" }
                        ?.let { body = it }
                }
                displayServiceAgentDialog(
                    title, body, positiveLabel, null, null, null, false
                )
            }
            else -> {
                // Every other status, including unknown codes, gets the generic failure dialog.
                title = getString(R.string.error_login_failure_unknown_title)
                body = getString(R.string.error_login_failure_unknown_message) + dl +
                        getString(R.string.error_code, errorCode)
                if (res.isStatusMessageVisible) {
                    res.message?.takeIf { it.isNotBlank() }
                        ?.let { "$it$dl${getString(R.string.error_code, errorCode)}" }
                        ?.let { body = it }
                }
                displayServiceAgentDialog(
                    title, body, positiveLabel, null, null, null, false
                )
            }
        }
    }

    /**
     * Tries store intents in order and opens the first one that resolves. On devices matching the
     * manufacturer check, a device-specific intent is tried before the generic ones. If none
     * resolves, the app is shut down through killApp with the given reason.
     */
    fun openPlayStore(packageName: String, reason: String, expectAuthCheck: Boolean) {
        val intent =
            if (DeviceInfo.isMatchingManufacturer()) {
                Log.debug(AccessibilityUtils.KU(""), AccessibilityUtils.KU(""))
                val deviceStoreIntent = Intent()
                deviceStoreIntent.data = Uri.parse(AccessibilityUtils.KU("") + packageName)
                // A null result means no installed activity handles this URI, so the next
                // candidate is tried.
                if (AchievementSource.resolveActivity(this, deviceStoreIntent) != null) {
                    Log.debug(AccessibilityUtils.KU(""), AccessibilityUtils.KU(""))
                    deviceStoreIntent
                } else {
                    val storeIntent = Intent(AccessibilityUtils.KU(""))
                    storeIntent.data = Uri.parse(AccessibilityUtils.KU("") + packageName)
                    if (AchievementSource.resolveActivity(this, storeIntent) != null) {
                        Log.debug(AccessibilityUtils.KU(""), AccessibilityUtils.KU(""))
                        storeIntent
                    } else {
                        Log.debug(AccessibilityUtils.KU(""), AccessibilityUtils.KU(""))
                        val fallbackIntent = Intent()
                        fallbackIntent.data = Uri.parse(AccessibilityUtils.KU("") + packageName)
                        if (AchievementSource.resolveActivity(this, fallbackIntent) != null) {
                            Log.debug(AccessibilityUtils.KU(""), AccessibilityUtils.KU(""))
                            fallbackIntent
                        } else {
                            null
                        }
                    }
                }
            } else {
                val storeIntent = Intent(AccessibilityUtils.KU(""))
                storeIntent.data = Uri.parse(AccessibilityUtils.KU("") + packageName)
                if (AchievementSource.resolveActivity(this, storeIntent) != null) {
                    Log.debug(AccessibilityUtils.KU(""), AccessibilityUtils.KU(""))
                    storeIntent
                } else {
                    Log.debug(AccessibilityUtils.KU(""), AccessibilityUtils.KU(""))
                    val fallbackIntent = Intent()
                    fallbackIntent.data = Uri.parse(AccessibilityUtils.KU("") + packageName)
                    if (AchievementSource.resolveActivity(this, fallbackIntent) != null) {
                        Log.debug(AccessibilityUtils.KU(""), AccessibilityUtils.KU(""))
                        fallbackIntent
                    } else {
                        null
                    }
                }
            }
        if (intent != null) {
            // NEW_TASK lets the store open in a separate task rather than on this activity's back
            // stack.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK )
            // The finally block sets the flag even when startActivity throws. With expectAuthCheck
            // true, the next onStart checks access whether or not the store actually opened.
            try {
                startActivity(intent)
            } catch (ex: ActivityNotFoundException) {
                // No activity could handle the store intent.
                Log.info(AccessibilityUtils.KU(""), AccessibilityUtils.KU(""))
            } finally {
                // Expect an auth check on the next start.
                if (expectAuthCheck) {
                    isExpectingCheckAuthOnStart = true
                }
            }
        } else {
            Log.info(AccessibilityUtils.KU(""), AccessibilityUtils.KU(""))
            // Reached only when every candidate intent failed to resolve.
            killApp(reason)
        }
    }

    /**
     * Runs from the delayed post in killApp, after finish has already been requested.
     */
    private fun resetAppState(activity: SdkBaseActivity) {
        Log.info(AccessibilityUtils.KU(""), AccessibilityUtils.KU(""))
        AchievementSource.reset(activity.application)
    }

    fun killApp(reason: String) {
        Log.info(AccessibilityUtils.KU(""), AccessibilityUtils.KU("") + reason)
        finish()

        // Reset the app state after a short delay.
        val mainHandler = ActivityStateUtil.mainHandler
        // Posted 200 ms later on the main handler, so the reset runs after this method has
        // returned and finish has been requested.
        mainHandler.postDelayed({ resetAppState(this@SdkBaseActivity) }, 200)
    }

    private fun retryPlayStoreCheck(activity: SdkBaseActivity) {
        activity.goPlayStoreAndCheckAuth(AccessibilityUtils.KU(""))
    }

    private fun openLoginHelpPage(activity: SdkBaseActivity) {
        // Opens the help URL only if some activity can handle the intent; otherwise the dialog
        // button does nothing.
        val intent = Intent(AccessibilityUtils.KU(""), LoginDialogFragment.LOGIN_HELP_URL)
        if (intent.resolveActivity(activity.packageManager) != null) {
            activity.startActivity(intent)
        }
    }

    private fun openLoginHelp(activity: SdkBaseActivity) {
        // Behaves the same as openLoginHelpPage and is used by the incorrect-password dialog.
        val intent = Intent(AccessibilityUtils.KU(""), LoginDialogFragment.LOGIN_HELP_URL)
        if (intent.resolveActivity(activity.packageManager) != null) {
            activity.startActivity(intent)
        }
    }

    /**
     * Checks whether a particular package is installed. If it is missing, this opens its store
     * page without setting the auth-check flag; if it is present, it starts an intent directly.
     */
    fun openFindMoreNetflixGames(reason: String) {
        try {
            packageManager.getPackageInfo(AccessibilityUtils.KU(""), 0)
        } catch (ex: PackageManager.NameNotFoundException) {
            // Package is missing, fall back to a store page
            openPlayStore(AccessibilityUtils.KU(""), reason, false)
            return
        }
        val intent = Intent(AccessibilityUtils.KU(""))
        intent.data = Uri.parse(AccessibilityUtils.KU(""))
        startActivity(intent)
    }

    private fun checkNetworkChange(activity: SdkBaseActivity) {
        // The runnable can still fire up to a second after onDestroy, because unregistering the
        // callback does not remove an already-posted runnable. This check keeps the hook from
        // running on a destroyed activity.
        if (!ContextUtils.isActivityDestroyed(activity)) {
            activity.onNetworkChange()
        }
    }

    companion object {
        const val TAG = ""
        const val PARAM_DO_CHECK_AUTH_ON_START = ""
    }
}
