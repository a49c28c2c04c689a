/*
 * Runs the sign-in flow as an activity that turns the view model's navigation events into dialogs
 * or child activities. onCreate builds SdkAuthViewModel, observes its navigateTo stream, reads an
 * optional profile gate reason from the intent and asks the model to work out the auth flow
 * status; onNewIntent can repeat this for a later intent. Each navigation first goes through
 * showServiceAgreementThen, which may show a one-time acknowledgement dialog before navigateToFlow
 * runs. The profileGateShowing flag survives recreation and keeps a second profiles gate from
 * starting until onActivityResult clears it.
 */
package com.netflix.mediaclient.ui.auth

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.netflix.cl.model.AppView
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.config.PlayerGateLocation
import com.netflix.mediaclient.ui.NetflixActivity
import com.netflix.mediaclient.ui.NetflixActivityResult
import com.netflix.mediaclient.ui.NetflixActivitySessionKeyGenerator
import com.netflix.mediaclient.ui.NetflixActivityStateManager
import com.netflix.mediaclient.ui.SdkBaseActivity
import com.netflix.mediaclient.ui.api.ProfileGateReason
import com.netflix.mediaclient.ui.auth.login.LoginDialogFragment
import com.netflix.mediaclient.ui.auth.parentalgate.PlayerGateDialog
import com.netflix.mediaclient.ui.auth.welcome.WelcomeDialogFragment
import com.netflix.mediaclient.ui.profiles_gate.ProfilesGateActivity
import com.netflix.mediaclient.ui.web_view.ExternalLinkActivity
import com.netflix.mediaclient.util.AchievementSource
import com.netflix.mediaclient.util.AppSecurityChecker
import com.netflix.nfgsdk.R
import app.platform2.AppComponentHolder
import presentation.BoxMeasurePolicyFactory
import kotlinx.coroutines.launch
import app.qoe.QoeSessionManager
import activity.StatusConstants
import app.agent.PlatformContextHolder
import unnamed._u6e3u6cfu6f1u6cfu6e3u6d2u6d9u6e7u6e2_u6cau6f9u6dau6e1
import java.util.ArrayList

class SdkAuthActivity : SdkBaseActivity() {

    private val netflixActivityName = NetflixActivityStateManager.NetflixActivityName.SdkAuthActivity

    lateinit var viewModel: SdkAuthViewModel

    /**
     * Set from the intent in onCreate and onNewIntent, then read and cleared when the
     * PROFILES_GATE flow runs, so a reason applies to one gate launch only.
     */
    private var profileGateReason: ProfileGateReason? = null
    /**
     * True from the moment the profiles gate is started until a result for request code 9091
     * arrives. It is saved in onSaveInstanceState and restored in onCreate, so a recreated
     * activity does not launch the gate a second time.
     */
    private var profileGateShowing: Boolean = false

    companion object {

        const val SAVED_STATE_PROFILE_GATE_SHOWING = ""

        const val TAG = ""

        private val profileGateReasonKey = SdkAuthViewModelFactory.decryptString("")

        private val logTag = SdkAuthViewModelFactory.decryptString("")

        private fun log(msg: String) {
            Log.debug(logTag, msg)
        }

        /**
         * Adds no reason extra, so onCreate passes false to populateAuthFlowStatus. CLEAR_TOP
         * closes any activities above an existing instance in the task.
         */
        fun startSdkAuthActivity(context: Context, netflixActivitySessionKey: String) {
            val intent = Intent(context, SdkAuthActivity::class.java)
            NetflixActivity.addNetflixActivitySessionKey(intent, netflixActivitySessionKey)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            context.startActivity(intent)
        }

        /**
         * Stores the reason as its enum name. The activity parses it back with valueOf, which
         * turns an unknown name into null.
         */
        fun startSdkAuthActivityForProfileGate(context: Context, reason: ProfileGateReason, netflixActivitySessionKey: String) {
            val intent = Intent(context, SdkAuthActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            NetflixActivity.addNetflixActivitySessionKey(intent, netflixActivitySessionKey)
            intent.putExtra(profileGateReasonKey, reason.name)
            context.startActivity(intent)
        }
    }

    override fun getNetflixActivityName(): NetflixActivityStateManager.NetflixActivityName {
        return netflixActivityName
    }

    override fun getNetflixActivityResult(): NetflixActivityResult = NetflixActivityResult.EndUiFlow

    override fun getUiScreen(): AppView {
        return AppView.nonMemberHome
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On a first launch there is no bundle, so the flag starts as false.
        profileGateShowing = savedInstanceState?.getBoolean(SdkAuthViewModelFactory.decryptString(""))
            ?: false

        // ViewModelProvider returns the same model across configuration changes, so the observer
        // below is registered again on each onCreate while the model's state is kept.
        val model = ViewModelProvider(this, SdkAuthViewModelFactory(this))
            .get(SdkAuthViewModel::class.java)
        viewModel = model

        // The observer is bound to this activity's lifecycle, so handleEvent only runs while the
        // activity is at least started.
        model.navigateTo.observe(this, Observer {
            handleEvent(this, it)
        })

        // An absent extra, or a name that is not a ProfileGateReason, gives null here instead of
        // throwing.
        profileGateReason = intent.getStringExtra(SdkAuthViewModelFactory.decryptString(""))?.let {
            try {
                ProfileGateReason.valueOf(it)
            } catch (e: IllegalArgumentException) {
                null
            }
        }

        // The boolean tells the model whether a profile gate was requested, that is, whether a
        // valid reason was parsed.
        model.populateAuthFlowStatus(applicationContext, profileGateReason != null)

        // Stops touches outside the window from finishing the activity, which the dialog-like flow
        // would otherwise allow.
        setFinishOnTouchOutside(false)
    }

    /**
     * Runs after the device-requirements dialog is confirmed and leads to the same welcome dialog
     * as when the requirements are met.
     */
    private fun onDeviceRequirementsAccepted(activity: SdkAuthActivity) {
        with(activity) {
            showWelcomeDialog()
        }
    }

    private fun handleEvent(activity: SdkAuthActivity, event: SdkAuthViewModel.Event) {
        log(SdkAuthViewModelFactory.decryptString("") + event)
        when (event) {
            is SdkAuthViewModel.Event.NavigateTo -> {
                activity.navigateTo(event.destination)
            }
            is SdkAuthViewModel.Event.ShowError -> {
                log(SdkAuthViewModelFactory.decryptString("") + event.destination + SdkAuthViewModelFactory.decryptString("") +
                    event.status)
                // Any ShowError destination other than LOGIN simply finishes the activity.
                when (event.destination) {
                    // When an app update is required, control passes to the platform UI's update
                    // flow in a coroutine tied to this activity's lifecycle. The activity is not
                    // finished, and a null platform context or UI skips the step silently.
                    SdkAuthViewModel.AuthFlow.LOGIN -> if (event.status == StatusConstants.APP_UPDATE_REQUIRED) {
                        Log.debug(SdkAuthViewModelFactory.decryptString(""), SdkAuthViewModelFactory.decryptString(""))
                        activity.lifecycleScope.launch {
                            PlatformContextHolder.getPlatformContext()
                                ?.getUiImpl()?.completeOnAppUpdateRequiredFlow()
                        }
                    } else {
                        // For any other error the login dialog is shown, or reset if it already
                        // exists, and a non-null status is passed to handleErrors.
                        activity.showLoginDialog()
                        event.status?.let { activity.handleErrors(it) }
                    }
                    else -> activity.finish()
                }
            }
            SdkAuthViewModel.Event.FinishWithSuccess -> {
                log(SdkAuthViewModelFactory.decryptString(""))
                activity.finish()
            }
        }
    }

    /**
     * Sets the flag before running the continuation, so later showServiceAgreementThen calls,
     * including any made from within function, skip the dialog.
     */
    private fun markAcknowledgedAndInvoke(checker: AppSecurityChecker, function: () -> Unit) {
        checker.unusedFlag = true
        function()
    }

    /**
     * Every navigation passes through the acknowledgement step, so a flow runs either at once or
     * only after the dialog is confirmed.
     */
    private fun navigateTo(flow: SdkAuthViewModel.AuthFlow) {
        log(SdkAuthViewModelFactory.decryptString("") + flow)
        showServiceAgreementThen {
            navigateToFlow(flow, this)
        }
    }

    private fun navigateToFlow(flow: SdkAuthViewModel.AuthFlow, activity: SdkAuthActivity) {
        when (flow) {
            SdkAuthViewModel.AuthFlow.WELCOME -> activity.checkDeviceRequirements()
            SdkAuthViewModel.AuthFlow.LOGIN -> activity.showLoginDialog()
            SdkAuthViewModel.AuthFlow.PRIVACY -> activity.showPlayerGate()
            SdkAuthViewModel.AuthFlow.PROFILES_GATE -> {
                // With no reason stored, checkAccessProfileReselectionRequired is used. Clearing
                // the field means a later PROFILES_GATE event falls back to that value unless a
                // new intent brings a reason.
                val reason = activity.profileGateReason ?:
                    ProfileGateReason.checkAccessProfileReselectionRequired
                activity.profileGateReason = null

                // A repeated PROFILES_GATE event while the gate is already open is only logged, so
                // the gate never stacks.
                if (!activity.profileGateShowing) {
                    log(SdkAuthViewModelFactory.decryptString(""))
                    activity.profileGateShowing = true
                    // The result comes back to onActivityResult, which resets profileGateShowing.
                    ProfilesGateActivity.startProfilesGatesActivityForResult(
                        activity,
                        reason,
                        NetflixActivitySessionKeyGenerator.generate(
                            SdkAuthViewModelFactory.decryptString("")
                        )
                    )
                } else {
                    log(SdkAuthViewModelFactory.decryptString(""))
                }
            }
            else -> {
                // Flows without a case here are only logged and nothing is shown.
                Log.debug(SdkAuthViewModelFactory.decryptString(""), SdkAuthViewModelFactory.decryptString("") +
                    SdkAuthViewModel.AuthFlow::class.java.name +
                    SdkAuthViewModelFactory.decryptString(""))
            }
        }
    }

    private fun showServiceAgreementThen(function: () -> Unit) {
        // The checker is created once and stored in AppSecurityChecker.instance, so its flag
        // persists across activities that share it.
        val appSecurityChecker = AppSecurityChecker.instance
            ?: AppSecurityChecker(application).also { AppSecurityChecker.instance = it }
        // The continuation runs at once when the app is not signed by a known issuer or the dialog
        // was already acknowledged.
        if (!appSecurityChecker.signedByKnownIssuer ||
            appSecurityChecker.unusedFlag) {
            function()
            return
        }
        with (appSecurityChecker) {
            // When all three checks hold, the continuation runs at once. For example, signed by a
            // known issuer, unacknowledged, hasSignaturePermission true and hasRequiredPermission
            // false gives false here, so the dialog is shown.
            val hasIssues = hasSignaturePermission && hasRequiredPermission && providerConfigured
            if (!signedByKnownIssuer || hasIssues) {
                function()
                return
            }
        }
        // With a single entry, joinToString gives that entry back unchanged. The newline only
        // matters if more messages are added.
        val messages = ArrayList<String>().apply {
            add(SdkAuthViewModelFactory.decryptString(""))
        }
        val text = messages.joinToString("\n")
        val title = SdkAuthViewModelFactory.decryptString("")
        val message = text
        val confirmationText = getString(R.string.label_ok)
        // Runs when the dialog is confirmed. The last argument is false, whereas
        // checkDeviceRequirements passes a value named forced as true.
        val action = Runnable { markAcknowledgedAndInvoke(appSecurityChecker, function) }

        displayServiceAgentDialog(
            title,
            message,
            confirmationText,
            action,
            false
        )
    }

    private fun checkDeviceRequirements() {

        // Requirements are met only when versionName differs from the fixed string and
        // buildTimestamp is at least 1572864000. For example, a timestamp of 1572863999 fails
        // whatever the version.
        val meetsRequirements: Boolean = SdkAuthViewModelFactory.decryptString("") !=
            AchievementSource.versionName &&
            AchievementSource.buildTimestamp >= 1572864000L

        if (meetsRequirements) {
            showWelcomeDialog()
            return
        }

        val title = getString(
            R.string.ngp_device_requirements_not_met_title
        )
        val message = getString(
            R.string.npg_device_requirements_not_met_message
        )
        val confirmationText = getString(R.string.label_ok)
        val forced = true

        // Confirming still leads to the welcome dialog, so this dialog informs the user but does
        // not stop the flow.
        val action = Runnable {
            onDeviceRequirementsAccepted(this)
        }

        displayServiceAgentDialog(
            title,
            message,
            confirmationText,
            action,
            forced
        )
    }

    /**
     * Overridden only to log. Every finish path in this class passes through here.
     */
    override fun finish() {
        log(SdkAuthViewModelFactory.decryptString(""))
        super.finish()
    }

    private fun showLoginDialog() {
        // A welcome dialog found under its tag is dismissed first, so the two dialogs do not show
        // together.
        supportFragmentManager.findFragmentByTag(SdkAuthViewModelFactory.decryptString(""))?.let { fragment ->
            (fragment as? WelcomeDialogFragment)?.dismiss()
        }
        supportFragmentManager.apply {
            val tag = LoginDialogFragment.TAG
            val dialogFragment = findFragmentByTag(tag)
            // If a login dialog already exists it is reset rather than added again, which keeps
            // one instance under LoginDialogFragment.TAG.
            if (dialogFragment == null) {
                LoginDialogFragment().also {
                    it.isCancelable = false
                    // Records the start of the login presentation on the activity log session when
                    // one exists. onLoginDialogDismissed records the matching end.
                    AppComponentHolder.get()?.let { component ->
                        (component as QoeSessionManager).activityLogSession?.let { session ->
                            BoxMeasurePolicyFactory.startPresentation(session, this@SdkAuthActivity, AppView.login)
                        }
                    }

                    it.show(this, tag)
                    // The dismiss listener is attached only if the fragment's dialog exists at
                    // this point, because of the safe call.
                    it.dialog?.setOnDismissListener { di -> onLoginDialogDismissed(this@SdkAuthActivity, di) }
                }
            } else {
                (dialogFragment as? LoginDialogFragment)?.reset()
            }
        }
    }

    private fun onLoginDialogDismissed(activity: SdkAuthActivity, di: DialogInterface) {
        AppComponentHolder.get()?.let { component ->
            (component as QoeSessionManager).activityLogSession?.let { session ->
                BoxMeasurePolicyFactory.endPresentation(session, activity, AppView.login)
            }
        }
    }

    /**
     * The dialog appears only if it is configured for the SDK_AUTH location. Its integer result is
     * passed on to openPrivacyPolicy.
     */
    private fun showPlayerGate() {
        log(SdkAuthViewModelFactory.decryptString(""))
        PlayerGateDialog.showIfConfigured(
            supportFragmentManager,
            PlayerGateLocation.SDK_AUTH
        ) { result: Int ->
            openPrivacyPolicy(this, result)
        }
    }

    /**
     * The welcome dialog is created only when none exists under its tag. Unlike the login dialog,
     * an existing one is left as it is.
     */
    private fun showWelcomeDialog() {
        supportFragmentManager.apply {
            val tag = SdkAuthViewModelFactory.decryptString("")
            val dialogFragment = findFragmentByTag(tag)
            if (dialogFragment == null) {
                WelcomeDialogFragment().also {
                    it.isCancelable = false
                    it.show(this, tag)
                    it.dialog?.setOnDismissListener { di -> onWelcomeDialogDismissed(this@SdkAuthActivity, di) }
                }
            }
        }
    }

    private fun openPrivacyPolicy(activity: SdkAuthActivity, result: Int) {
        // Each launch of the privacy policy page gets a newly generated session key.
        with(activity) {
            ExternalLinkActivity.startActivity(
                this,
                SdkAuthViewModelFactory.decryptString(""),
                null,
                AppView.privacyPolicy,
                NetflixActivitySessionKeyGenerator.generate(
                    SdkAuthViewModelFactory.decryptString("")))
        }
    }

    /**
     * Records the end of the nmLanding presentation on the activity log session, when one exists.
     */
    private fun onWelcomeDialogDismissed(activity: SdkAuthActivity, di: DialogInterface) {
        AppComponentHolder.get()?.let { component ->
            (component as QoeSessionManager).activityLogSession?.let { session ->
                BoxMeasurePolicyFactory.endPresentation(session, activity, AppView.nmLanding)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Any result clears the flag, so the gate can be launched again. Only RESULT_OK
            // finishes this activity; other results leave it open.
            9091 -> {
                profileGateShowing = false
                if (resultCode == Activity.RESULT_OK) {
                    finish()
                }
            }
        }
    }

    override fun onDestroy() {
        log(SdkAuthViewModelFactory.decryptString(""))
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // The reason is parsed again from the new intent. The model is refreshed only when a valid
        // reason arrives, and a missing reason leaves the current flow untouched.
        profileGateReason = intent.getStringExtra(SdkAuthViewModelFactory.decryptString(""))?.let {
            try {
                ProfileGateReason.valueOf(it)
            } catch (e: IllegalArgumentException) {
                null
            }
        }
        if (profileGateReason != null) {
            viewModel.populateAuthFlowStatus(applicationContext, true)
        }
    }

    override fun onPause() {
        log(SdkAuthViewModelFactory.decryptString(""))
        super.onPause()
    }

    override fun onResume() {
        log(SdkAuthViewModelFactory.decryptString(_u6e3u6cfu6f1u6cfu6e3u6d2u6d9u6e7u6e2_u6cau6f9u6dau6e1.`یۄ۷۵۟ۓ_ے۪ۈۙ`(7034)))
        super.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stores the flag so onCreate can restore it after the activity is recreated.
        outState.putBoolean(SdkAuthViewModelFactory.decryptString(""), profileGateShowing)
    }
}
