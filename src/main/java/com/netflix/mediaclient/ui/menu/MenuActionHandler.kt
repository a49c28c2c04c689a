/*
 * Turns navigation events from a menu settings view model into Android actions: starting
 * activities, opening web pages, showing toasts and a confirmation dialog, and logging errors.
 * observeMenuSettingsViewModelEvents registers one observer on viewModel.navigateTo, and a when
 * hands each event to one handler method. The handlers read shared state from the view model
 * (currentProfile, aboutGame) and use the held activity both as the Context and as the source for
 * each launch. Opening account settings is a chain: wait for aboutGame to emit, fetch an
 * auto-login token, then build the URL and start the web view. Closing paths call finish on the
 * same activity.
 */
package com.netflix.mediaclient.ui.menu

import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import com.netflix.cl.Logger
import com.netflix.cl.model.AppView
import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.game.ErrorOccurred
import com.netflix.cl.model.game.ErrorType
import com.netflix.games.social.CalreVelActivity
import com.netflix.games.social.FriendsListActivity
import com.netflix.games.social.OnlineVisibilityActivity
import com.netflix.games.social.SocialUtils
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.user.UserProfiles
import com.netflix.mediaclient.ui.NetflixActivity
import com.netflix.mediaclient.ui.NetflixActivitySessionKeyGenerator
import com.netflix.mediaclient.ui.NetflixFragment
import com.netflix.mediaclient.ui.achievements.AchievementsActivity
import com.netflix.mediaclient.ui.identity.IdentityActivity
import com.netflix.mediaclient.ui.menu.MenuSettingsViewModel.Event
import com.netflix.mediaclient.ui.profiles_gate.ProfilesGateActivity
import com.netflix.mediaclient.ui.web_view.AccountWebViewActivity
import com.netflix.mediaclient.ui.web_view.ExternalLinkActivity
import com.netflix.mediaclient.util.BoxMeasurePolicyFactory
import com.netflix.mediaclient.util.DialogHelper
import com.netflix.mediaclient.util.IntentLauncher
import com.netflix.mediaclient.util.WebHelper
import com.netflix.nfgsdk.R
import app.drm.auth.CurrentGameBillboardDefaults
import app.drm.auth.ServiceUrlProvider
import app.errorreporting.AccessEventLoggerImpl
import app.errorreporting.ErrorReporter

/**
 * Holds the view model that emits events and the activity every handler launches from; all handler
 * methods are internal so the menu fragment can also call them directly.
 */
class MenuActionHandler(internal val viewModel: MenuSettingsViewModel, internal val activity: NetflixActivity) {

    /**
     * Points to the same object as activity, so using either for toasts and resources gives the
     * same result.
     */
    internal val context: NetflixActivity = activity

    /**
     * One reporter per handler instance; in this class only showLogoutError uses it.
     */
    private val errorReporter : ErrorReporter = ErrorReporter(AccessEventLoggerImpl())

    /**
     * The fragment is the lifecycle owner of the observer. Of the branches shown, only Loading
     * calls showLoadingScreen and only ShowRefreshProfilesError calls hideLoadingScreen.
     */
    internal fun observeMenuSettingsViewModelEvents(fragment: NetflixFragment, menuCL: MenuCL, showLoadingScreen:() -> Unit, hideLoadingScreen:() -> Unit){
        viewModel.navigateTo.observe(fragment) { event ->
            when(event) {
                Event.Close -> closeMenu()
                is Event.ShowLogoutError -> showLogoutError(event)
                Event.OpenAchievements -> openAchievements(menuCL)
                Event.OpenGameHandle -> openGameIdentity()
                Event.SignOut -> openSignOut()
                Event.Loading -> showLoadingScreen()
                Event.OpenProfileSelector -> openProfileSelector()
                is Event.OpenGameDetails -> openGameDetails(event)
                Event.OpenAccountSetting -> openAccountSetting(fragment)
                Event.OpenHelp -> openHelp()
                Event.OpenCommunityGuidelines -> openCommunityGuidelines()
                Event.OpenFriends -> openFriends()
                Event.OpenCalreVel -> openCalreVel()
                Event.OpenOnlineVisibility -> openOnlineVisibility()
                is Event.OpenGameOrInPlayStore -> openPlayStore(event)
                is Event.ShowRefreshProfilesError -> {
                    showRefreshProfilesError()
                    hideLoadingScreen()
                }
            }
        }
    }

    internal fun closeProfileSettings() {
        activity.finish()
    }

    /**
     * Returns true only when a current profile exists and needs a handle, after starting the
     * profile selector. A null profile, or one that needs no handle, gives false and nothing is
     * launched.
     */
    internal fun checkForceHandleCreation(): Boolean {
        val profile = viewModel.currentProfile
        if (profile != null && UserProfiles.needsHandle(profile)) {
            openProfileSelector()
            return true
        }
        return false
    }

    /**
     * The result is ignored: the profile selector, if needed, is started first, and the activity
     * is finished in both cases.
     */
    internal fun closeMenu() {
        checkForceHandleCreation()
        activity.finish()
    }

    /**
     * When event.status.message is null, an empty string is passed to the error reporter instead,
     * so the error is still reported.
     */
    internal fun showLogoutError(event: Event.ShowLogoutError) {
        Log.debug(MenuCL.PHT(""), "${MenuCL.PHT("")}${event.message}")
        Toast.makeText(context,context.resources.getText(R.string.nflx_logout_error), Toast.LENGTH_LONG).show()
        errorReporter.reportError(ErrorType.identity, event.status.message ?: "", event.status, true)
    }

    /**
     * The tap is logged before the activity starts, so it is recorded even if the launch fails.
     */
    internal fun openAchievements(menuCL: MenuCL) {
        menuCL.logAchievementsTapped()
        AchievementsActivity.startAchievementsActivity(
                activity,
                null,
                false,
                NetflixActivitySessionKeyGenerator.generate(MenuCL.PHT(""))
        )
    }

    internal fun openGameDetails(event: Event.OpenGameDetails) {
        IntentLauncher.openGdpScreen(
                activity,
                event.gameId,
                event.sharedMetadataUUID,
                event.trackingInfo
        )
    }

    /**
     * Nothing happens until aboutGame emits a game. For each game, a token fetch starts; on
     * success the URL is built from the environment path, the token and game.esn, and on failure a
     * short toast is shown.
     */
    internal fun openAccountSetting(fragment: NetflixFragment) {
        viewModel.aboutGame.observe(fragment.viewLifecycleOwner) { game ->
            viewModel.fetchAutoLoginTokenAndOpenUrlInApp({ token: String ->
                val urlPath = MenuCL.PHT(
                        when (ServiceUrlProvider.resolveEnvironment(activity)) {
                            // The environment resolved from the activity picks the path prefix;
                            // DEFAULT and BETA share one branch, and any other value falls to
                            // else.
                            CurrentGameBillboardDefaults.DEFAULT, CurrentGameBillboardDefaults.BETA -> ""
                            CurrentGameBillboardDefaults.STAGING -> ""
                            else -> ""
                        }
                ).plus(MenuCL.PHT(""))
                val accountUrl: String = WebHelper.buildUrl(urlPath, token, game.esn, true)
                AccountWebViewActivity.startActivity(activity, accountUrl, NetflixActivitySessionKeyGenerator.generate(MenuCL.PHT("")))
            },
                    { showAutoLoginTokenError() })
        }
    }

    private fun showAutoLoginTokenError() {
        Toast.makeText(context, R.string.inapp_webview_autologin_token_failure, Toast.LENGTH_SHORT).show()
    }

    /**
     * Reports the failure through the shared Logger instead of errorReporter, after warning the
     * user with a long toast.
     */
    internal fun showRefreshProfilesError() {
        Log.debug(MenuCL.PHT(""), MenuCL.PHT(""))
        Toast.makeText(context,context.resources.getText(R.string.error_no_network_message), Toast.LENGTH_LONG).show()
        // Reported directly as a network error event
        val errorCode = (-3).toString()
        // The same code string, "-3", fills both code fields of ErrorDetails, and the event
        // carries the current game play session id.
        val errorOccurred = ErrorOccurred(
                null,
                ErrorType.network,
                ErrorDetails(errorCode, errorCode, true, null, arrayOf(MenuCL.PHT(""))),
                NetflixPlatformProvider.gamePlaySessionId
        )
        Logger.INSTANCE.logEvent(errorOccurred)
    }

    internal fun openHelp() {
        // The page also took a query parameter from the platform context; no part of the platform
        // context in this tree supplies it, so it is left out.
        val helpUrl: String = WebHelper.buildUrl(MenuCL.PHT(""), contextualData = BoxMeasurePolicyFactory.resolveLanguageTag(context))
        // The profile's ucid is passed only when a current profile exists; otherwise null is
        // passed.
        ExternalLinkActivity.startActivity(
                activity,
                helpUrl,
                viewModel.currentProfile?.getUcid(),
                AppView.help,
                NetflixActivitySessionKeyGenerator.generate(MenuCL.PHT(""))
        )
    }

    /**
     * Same flow as openHelp, but the language tag is resolved from activity and the page is tagged
     * AppView.communityGuideline.
     */
    internal fun openCommunityGuidelines() {
        val communityGuidelinesUrl: String = WebHelper.buildUrl(MenuCL.PHT(""), contextualData = BoxMeasurePolicyFactory.resolveLanguageTag(activity))
        ExternalLinkActivity.startActivity(
                activity,
                communityGuidelinesUrl,
                viewModel.currentProfile?.getUcid(),
                AppView.communityGuideline,
                NetflixActivitySessionKeyGenerator.generate(MenuCL.PHT(""))
        )
    }

    internal fun openFriends() {
        // Touches the shared date format so it is initialized before the list opens
        SocialUtils.isoDateFormat

        FriendsListActivity.start(activity)
    }

    internal fun openCalreVel() {
        CalreVelActivity.start(activity);
    }

    internal fun openOnlineVisibility() {
        OnlineVisibilityActivity.start(activity)
    }

    /**
     * Cancel has a null listener, so it only dismisses the dialog. Only the confirm button calls
     * viewModel.logout.
     */
    internal fun openSignOut() {
        val dialog = AlertDialog
                .Builder(activity, R.style.CustomAlertDialogStyle)
                .setTitle(R.string.logout_confirmation_dialog_title)
                .setMessage(R.string.logout_confirmation_dialog_message)
                .setNegativeButton(R.string.label_cancel, null)
                .setPositiveButton(R.string.logout_confirmation_dialog_cta)
                { _, _ -> viewModel.logout() }
                .create()

        // The dialog is shown through DialogHelper, not by calling show on it directly.
        DialogHelper.showRtlDialog(dialog)
    }

    internal fun openGameIdentity() {
        // A missing profile and a missing handle both become an empty string. In either case the
        // second argument is true, e.g. no current profile gives true and a profile with a handle
        // gives false.
        val fullHandle = viewModel.currentProfile?.fullHandle.orEmpty()
        IdentityActivity.startIdentityCreationActivity(
                activity,
                fullHandle.isEmpty(),
                AppView.netflixGameMenu,
                NetflixActivitySessionKeyGenerator.generate(MenuCL.PHT(""))
        )
    }

    /**
     * TAG is not read anywhere in this class.
     */
    companion object {
        const val TAG = ""
    }

    /**
     * The package name, shared metadata UUID and universal deeplink are passed through unchanged;
     * IntentLauncher picks the target from them.
     */
    internal fun openPlayStore(event: Event.OpenGameOrInPlayStore) {
        IntentLauncher.openPackageOrUrl(
                activity,
                event.gamePackageName,
                event.sharedMetadataUUID,
                event.universalDeeplink
        )
    }

    /**
     * Started for a result with a null second argument. Both checkForceHandleCreation and the
     * OpenProfileSelector event use this path.
     */
    internal fun openProfileSelector() {
        ProfilesGateActivity.startProfilesGatesActivityForResult(
                activity,
                null,
                NetflixActivitySessionKeyGenerator.generate(MenuCL.PHT(""))
        )
    }
}
