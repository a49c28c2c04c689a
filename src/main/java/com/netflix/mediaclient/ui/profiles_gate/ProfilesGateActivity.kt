/*
 * Hosts the profile-selection gate. onCreate gets two view models and sends their navigateTo
 * events to the companion's handleViewModelEvent and handlePinViewModelEvent, and on first
 * creation it installs a ProfilesGateFragment. The handlers drive the UI: they find fragments by
 * tag and call showProgress, dismiss or handlePinError, start the identity activity, or show
 * service-agent dialogs whose buttons call back into viewModel. Results for request code 1001 come
 * back through onActivityResult. Every finish sets RESULT_OK, so a caller that used
 * startProfilesGatesActivityForResult gets OK whenever the gate closes this way. onResume reloads
 * the profile list on each resume.
 */
package com.netflix.mediaclient.ui.profiles_gate

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.netflix.cl.model.AppView
import com.netflix.cl.model.game.ErrorType
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.config.ConfigRepository
import com.netflix.mediaclient.service.user.AuthStateHolder
import com.netflix.mediaclient.service.user.ProfileGateState
import com.netflix.mediaclient.ui.NetflixActivity
import com.netflix.mediaclient.ui.NetflixActivityResult
import com.netflix.mediaclient.ui.NetflixActivitySessionKeyGenerator
import com.netflix.mediaclient.ui.NetflixActivityStateManager
import com.netflix.mediaclient.ui.SdkBaseActivity
import com.netflix.mediaclient.ui.api.ProfileGateReason
import com.netflix.mediaclient.ui.identity.IdentityActivity
import com.netflix.mediaclient.ui.profiles_gate.pin.ProfilePinDialogFragment
import com.netflix.mediaclient.ui.profiles_gate.pin.ProfilePinViewModel
import com.netflix.mediaclient.ui.profiles_gate.pin.ProfilePinViewModelFactory
import com.netflix.mediaclient.util.StringUtils
import com.netflix.nfgsdk.R
import app.errorreporting.AccessEventLoggerImpl
import app.errorreporting.ErrorReporter
import app.settings.ConfigAgent

class ProfilesGateActivity : SdkBaseActivity() {

    /**
     * Assigned in onCreate. onResume and the companion handlers read it, so they must not run
     * before onCreate.
     */
    lateinit var viewModel: ProfilesGateViewModel

    override fun getNetflixActivityName(): NetflixActivityStateManager.NetflixActivityName =
        NetflixActivityStateManager.NetflixActivityName.ProfilesGateActivity

    override fun getNetflixActivityResult(): NetflixActivityResult =
        NetflixActivityResult.EndUiFlow

    override fun getUiScreen(): AppView =
        AppView.profilesGate

    /**
     * Created once per activity instance; only the ShowError branch reports through it, after its
     * dialog is shown.
     */
    private val errorReporter: ErrorReporter =
        ErrorReporter(AccessEventLoggerImpl())

    /**
     * Setting RESULT_OK first means every close through this override, including Close events from
     * either view model, reports success instead of the default canceled result.
     */
    override fun finish() {
        setResult(RESULT_OK)
        super.finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            // Only request 1001 is handled. OK closes the gate through the overridden finish.
            // CANCELED hides the gate fragment's progress so the list can be used again. Any other
            // result code is ignored.
            1001 -> {
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        finish()
                    }
                    Activity.RESULT_CANCELED -> {
                        (getSupportFragmentManager().findFragmentByTag(ProfilesGateViewModelFactory.decryptString("")) as? ProfilesGateFragment)
                            ?.showProgress(false)
                    }
                }
            }
        }
    }

    /**
     * Overrides without calling super, so the back key does not close the gate.
     */
    override fun onBackPressed() {
        // do nothing
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // ViewModelProvider keeps this instance for the activity across configuration changes, so
        // the observer registered after recreation gets the same view model's events.
        viewModel = ViewModelProvider(
            this,
            ProfilesGateViewModelFactory()
        ).get(ProfilesGateViewModel::class.java)
        viewModel.navigateTo.observe(this) { handleViewModelEvent(this, it) }

        val pinViewModel =
            ViewModelProvider(this, ProfilePinViewModelFactory()).get(ProfilePinViewModel::class.java)
        pinViewModel.navigateTo.observe(this) { handlePinViewModelEvent(this, it) }

        setContentView(R.layout.profiles_gate_activity)

        // On recreation the fragment manager restores the existing fragment, and a second replace
        // would discard it. commitNow makes the fragment findable by tag before onCreate returns.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, ProfilesGateFragment.newInstance(), ProfilesGateViewModelFactory.decryptString(""))
                .commitNow()
        }

        // If the platform or its agent manager is null, the result is null and no flag is set. A
        // missing ConfigAgent makes requireNotNull throw IllegalArgumentException. The casts to
        // ConfigRepository and AuthStateHolder throw ClassCastException if the objects are of
        // other types.
        val authStateHolder: AuthStateHolder? =
            NetflixPlatformProvider.getNetflixPlatform()?.agentManager?.let { agentManager ->
                val agent = requireNotNull(agentManager.getAgent(ConfigAgent::class.java)) {
                    ProfilesGateViewModelFactory.decryptString("")
                }
                (agent as ConfigRepository).userAgentSource.value as AuthStateHolder
            }
        // Records that the gate was reached; this relies on the holder also being a
        // ProfileGateState.
        authStateHolder?.let {
            (it as ProfileGateState).profileGateChecked = true
        }
    }

    /**
     * Reloads before super.onResume on every resume, including the return from the identity flow.
     */
    override fun onResume() {
        viewModel.refreshProfilesList()
        super.onResume()
    }

    companion object {
        const val TAG: String = ""

        const val EXTRA_REASON: String =
            ""

        /**
         * Extra key under which the start method stores the reason.
         */
        private val reasonExtraKey: String = ProfilesGateViewModelFactory.decryptString("")

        /**
         * Request code the caller sees in its own onActivityResult when the gate was started by
         * the method below.
         */
        const val REQUEST_CODE = 9091

        /**
         * The reason is stored as its enum name, so it can be read back with valueOf; a null
         * reason adds no extra. The intent also carries the session key for netflixActivityId.
         */
        fun startProfilesGatesActivityForResult(activity: Activity, reason: ProfileGateReason? = null, netflixActivityId: String) {
            val intent = Intent(activity, ProfilesGateActivity::class.java).apply {
                NetflixActivity.addNetflixActivitySessionKey(this, netflixActivityId)
                if (reason != null) {
                    putExtra(reasonExtraKey, reason.name)
                }
            }
            activity.startActivityForResult(intent, REQUEST_CODE)
        }

        /**
         * Each event maps to one UI action: finish, identity creation, PIN dialog, loading state,
         * or error dialog plus report.
         */
        private fun handleViewModelEvent(activity: ProfilesGateActivity, event: ProfilesGateViewModel.Event) {
            when (event) {
                ProfilesGateViewModel.Event.Close ->
                    activity.finish()
                is ProfilesGateViewModel.Event.NavigateToHandleFlow -> {
                    Log.d(
                        ProfilesGateViewModelFactory.decryptString(""),
                        ProfilesGateViewModelFactory.decryptString("")
                    )
                    IdentityActivity.startIdentityCreationActivity(
                        activity,
                        true,
                        activity.getUiScreen(),
                        NetflixActivitySessionKeyGenerator.generate(ProfilesGateViewModelFactory.decryptString(""))
                    )
                }
                is ProfilesGateViewModel.Event.ShowPinDialog -> {
                    val profile = event.profile
                    // Opens the PIN dialog for the chosen profile's GUID. Its outcome comes back
                    // as ProfilePinViewModel events, handled in handlePinViewModelEvent.
                    ProfilePinDialogFragment.newInstance(profile.profileGuid).show(
                        activity.getSupportFragmentManager(), ProfilesGateViewModelFactory.decryptString("")
                    )
                }
                is ProfilesGateViewModel.Event.ShowLoading -> {
                    val fragment =
                        activity.getSupportFragmentManager().findFragmentByTag(ProfilesGateViewModelFactory.decryptString("")) as? ProfilesGateFragment
                    // The as? lookup yields null when no matching fragment exists, and then the
                    // progress call is skipped.
                    fragment?.showProgress(true)
                }
                is ProfilesGateViewModel.Event.ShowError -> {
                    val fragment =
                        activity.getSupportFragmentManager().findFragmentByTag(ProfilesGateViewModelFactory.decryptString("")) as? ProfilesGateFragment
                    // Progress is hidden before any dialog appears, so the spinner does not stay
                    // up behind it.
                    fragment?.showProgress(false)
                    val netflixStatus = event.status
                    when (netflixStatus.statusCode) {
                        // Membership change offers a single button, and that button kills the app
                        // through closeApp.
                        StatusCode.MEMBERSHIP_CHANGED ->
                            activity.displayServiceAgentDialog(
                                activity.getString(R.string.error_title_login_required),
                                activity.getString(R.string.nflx_membership_changed_error) +
                                    StringUtils.systemProperty +
                                    activity.getString(R.string.error_code, StatusCode.MEMBERSHIP_CHANGED.toString()),
                                activity.getString(R.string.label_ok),
                                { closeApp(activity) },
                                false
                            )
                        // A maturity rating error offers two actions: log out through the view
                        // model, or retry the profile load. The message joins the text,
                        // StringUtils.systemProperty twice, and the formatted error code.
                        StatusCode.MATURITY_RATING_ERROR -> {
                            val title = activity.getString(R.string.error_maturity_rating_title)
                            val message =
                                activity.getString(R.string.error_maturity_rating_message) +
                                    StringUtils.systemProperty + StringUtils.systemProperty +
                                    activity.getString(R.string.error_code, StatusCode.MATURITY_RATING_ERROR.toString())
                            activity.displayServiceAgentDialog(
                                title,
                                message,
                                activity.getString(R.string.logout_confirmation_dialog_cta),
                                { logoutUser(activity) },
                                activity.getString(R.string.error_cta_retry),
                                { refreshProfilesOnRetry(activity) },
                                false
                            )
                        }
                        else -> {
                            // Any other status shows the status message, or the generic
                            // switch-profile error when the message is null. The dialog's action
                            // reloads profiles.
                            activity.displayServiceAgentDialog(
                                event.status.message
                                    ?: activity.getString(R.string.nflx_switch_profile_error),
                                { refreshProfilesAction(activity) },
                                true
                            )
                        }
                    }
                    // Runs for every ShowError after whichever dialog branch ran; a null message
                    // is reported as an empty string.
                    activity.errorReporter.reportError(ErrorType.identity,
                        netflixStatus.message?.orEmpty() ?: "", netflixStatus, true)
                }
            }
        }

        /**
         * Each case except Cancelled acts on the PIN dialog fragment found by tag, on the gate
         * itself, or on both.
         */
        private fun handlePinViewModelEvent(activity: ProfilesGateActivity, event: ProfilePinViewModel.Event) {
            when (event) {
                ProfilePinViewModel.Event.Close -> {
                    val fragment =
                        activity.getSupportFragmentManager().findFragmentByTag(ProfilesGateViewModelFactory.decryptString("")) as? ProfilePinDialogFragment
                    fragment?.dismiss()
                    // The dialog is dismissed before the gate finishes.
                    activity.finish()
                }
                ProfilePinViewModel.Event.NavigateToHandleCreationFlow -> {
                    IdentityActivity.startIdentityCreationActivity(
                        activity,
                        true,
                        activity.getUiScreen(),
                        NetflixActivitySessionKeyGenerator.generate(ProfilesGateViewModelFactory.decryptString(""))
                    )
                    // Dismisses the dialog after starting the identity activity. The gate stays
                    // open and reloads its list in onResume when control returns.
                    val fragment =
                        activity.getSupportFragmentManager().findFragmentByTag(ProfilesGateViewModelFactory.decryptString("")) as? ProfilePinDialogFragment
                    fragment?.dismiss()
                }
                is ProfilePinViewModel.Event.ShowError -> {
                    // Reloads the gate's profile list, then lets the dialog present the error for
                    // this status.
                    activity.viewModel.refreshProfilesList()
                    val fragment =
                        activity.getSupportFragmentManager().findFragmentByTag(ProfilesGateViewModelFactory.decryptString("")) as? ProfilePinDialogFragment
                    fragment?.handlePinError(event.status)
                }
                ProfilePinViewModel.Event.Loading -> {
                    val fragment =
                        activity.getSupportFragmentManager().findFragmentByTag(ProfilesGateViewModelFactory.decryptString("")) as? ProfilePinDialogFragment
                    // Shows progress in the dialog while the PIN is checked; a missing dialog
                    // skips this.
                    fragment?.showProgress(true)
                }
                // The PIN dialog was closed without a PIN: the gate stays open for another choice.
                ProfilePinViewModel.Event.Cancelled -> Unit
            }
        }

        /**
         * Exits the app through killApp; the membership-changed dialog's button leads here.
         */
        private fun closeApp(activity: ProfilesGateActivity) {
            activity.killApp(ProfilesGateViewModelFactory.decryptString(""))
        }

        private fun logoutUser(activity: ProfilesGateActivity) {
            activity.viewModel.logout()
        }

        /**
         * This helper and refreshProfilesAction do the same reload. This one backs the maturity
         * dialog's retry button, and the other backs the generic error dialog.
         */
        private fun refreshProfilesOnRetry(activity: ProfilesGateActivity) {
            activity.viewModel.refreshProfilesList()
        }

        private fun refreshProfilesAction(activity: ProfilesGateActivity) {
            activity.viewModel.refreshProfilesList()
        }
    }
}
