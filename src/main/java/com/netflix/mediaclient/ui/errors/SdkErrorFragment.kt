/*
 * Shows a full-screen error for a failed Status and lets the user choose a recovery action.
 * newInstance packs the Status into the fragment arguments. onViewCreated rebuilds the Status from
 * those arguments and maps its code to one of several shared Props presets, which give the title,
 * message, button labels and error type. Each button click runs a lambda that receives the
 * Listener taken from the host Context in onAttach, so the host must implement Listener before the
 * view is built. After rendering, an ErrorOccurred event is logged and endRenderNavigation is
 * called on the activity with RenderCompletionReason.Failed.
 */
package com.netflix.mediaclient.ui.errors

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment

import app.errors.DrmErrorReporter
import app.navigation.level.endRenderNavigation
import app.views.SdkErrorFragmentBinding

import com.netflix.cl.Logger
import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.game.ErrorOccurred
import com.netflix.cl.model.game.ErrorType
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.service.user.UserAgentCallback
import com.netflix.mediaclient.util.StatusCodeUtil
import com.netflix.mediaclient.util.StringUtils
import com.netflix.mediaclient.util.StatusBundleParser
import com.netflix.nfgsdk.R
import com.netflix.nfgsdk.internal.qoe.api.navigation.RenderCompletionReason

internal class SdkErrorFragment : Fragment() {

    companion object {
        const val TAG = ""

        /**
         * creates new instance of [SdkErrorFragment] based on supplied [Status]
         */
        fun newInstance(status: Status): SdkErrorFragment {
            val fragment = SdkErrorFragment()
            val arguments = Bundle()

            // The status code is stored as its int value. onViewCreated later rebuilds the Status
            // from these entries through StatusBundleParser, together with the last error code
            // saved for the context.
            arguments.putInt(statusCodeKey, status.getStatusCode().value)
            arguments.putBoolean(showMessageKey, status.isStatusMessageVisible())
            arguments.putString(messageKey, status.message)

            fragment.arguments = arguments

            return fragment
        }

        /**
         * Only logout completion reacts, by asking the listener to kill the app. Login and
         * profile-change callbacks are deliberate no-ops, and the Status passed to
         * onLogoutComplete is ignored.
         */
        private fun createLogoutCallback(listener: Listener): UserAgentCallback =
            object : UserAgentCallback {
                override fun onLogoutComplete(status: Status?, message: String?) {
                    listener.onKillApp(
                        reason = SdkErrorActivity.decrypt("")
                    )
                }

                override fun onLoginComplete(status: Status?, userId: String?, profileName: String?) {}

                override fun onProfileChangeComplete(status: Status?, profileGuid: String?, profileName: String?, message: String?) {}
            }

        /**
         * Each preset is a lazy companion value. It is built once on first use and then shared by
         * every fragment instance, which is why the fallback branch copies a preset instead of
         * changing it. This preset has the same text as noNetworkProps, but its OK button calls
         * onFinish where that one kills the app.
         */
        private val networkFailureProps by lazy {
            Props(
                titleResId = R.string.error_no_network_title,
                messageResId = R.string.error_no_network_message,
                primaryAction = Props.Action(
                    labelResId = R.string.label_ok,
                    action = Listener::onFinish,
                ),
                errorType = ErrorType.network
            )
        }
        private val noNetworkProps by lazy {
            Props(
                titleResId = R.string.error_no_network_title,
                messageResId = R.string.error_no_network_message,
                primaryAction = Props.Action(
                    labelResId = R.string.label_ok,
                    action = {
                        it.onKillApp(
                            reason = SdkErrorActivity.decrypt("")
                        )
                    }
                ),
                errorType = ErrorType.network
            )
        }
        private val deviceRestartProps by lazy {
            Props(
                titleResId = R.string.error_device_restart_recommended_title,
                messageResId = R.string.error_device_restart_recommended_message,
                primaryAction = Props.Action(
                    labelResId = R.string.label_ok,
                    action = {
                        it.onKillApp(
                            reason = SdkErrorActivity.decrypt("")
                        )
                    }
                ),
                errorType = ErrorType.drm
            )
        }
        private val gameRestartProps by lazy {
            Props(
                titleResId = R.string.error_game_restart_recommended_title,
                messageResId = R.string.error_game_restart_recommended_message,
                primaryAction = Props.Action(
                    labelResId = R.string.label_ok,
                    action = {
                        it.onKillApp(
                            reason = SdkErrorActivity.decrypt("")
                        )
                    }
                ),
                errorType = ErrorType.drm
            )
        }
        private val sdkInitFailedProps by lazy {
            Props(
                titleResId = R.string.sdk_init_failed_title,
                messageResId = R.string.sdk_init_failed_message,
                primaryAction = Props.Action(
                    labelResId = R.string.label_ok,
                    action = {
                        it.onKillApp(
                            reason = SdkErrorActivity.decrypt("")
                        )
                    }
                ),
                errorType = ErrorType.config
            )
        }
        private val gameUpdateProps by lazy {
            Props(
                titleResId = R.string.error_game_update_title,
                messageResId = R.string.error_game_update_message,
                primaryAction = Props.Action(
                    labelResId = R.string.error_game_update_cta,
                    action = Listener::onGoPlayStoreAndRetry,
                ),
                errorType = ErrorType.appStore
            )
        }

        private val gameUnavailableProps by lazy {
            Props(
                titleResId = R.string.error_game_no_longer_available,
                messageResId = R.string.error_game_no_longer_available_description,
                primaryAction = Props.Action(
                    labelResId = R.string.error_cta_find_more_games_on_netflix,
                    action = {
                        it.onFindMoreNetflixGames(
                            reason = SdkErrorActivity.decrypt(""))
                    }
                ),
                errorType = ErrorType.config
            )
        }

        /**
         * This is the only preset with a secondary action. Logging out goes through the platform's
         * UserAgent. If the platform, the agent manager or the agent is null, the safe-call chain
         * stops and the button does nothing.
         */
        private val tokensExceededProps by lazy {
            Props(
                titleResId = R.string.error_tokens_exceeded_title,
                messageResId = R.string.error_tokens_exceeded_message,
                primaryAction = Props.Action(
                    labelResId = R.string.error_try_again,
                    action = Listener::onRetry,
                ),
                secondaryAction = Props.Action(
                    labelResId = R.string.error_log_out,
                    action = { listener ->
                        NetflixPlatformProvider.getNetflixPlatform()
                            ?.agentManager
                            ?.getAgent(UserAgent::class.java)
                            ?.requestNgpAccessLogout(
                                UserAgent.LogoutReason.USER_INITIATED,
                                createLogoutCallback(listener)
                            )
                    }
                ),
                errorType = ErrorType.identity
            )
        }

        private val loginFailureProps by lazy {
            Props(
                titleResId = R.string.error_login_failure_unknown_title,
                messageResId = R.string.error_login_failure_unknown_message,
                primaryAction = Props.Action(
                    labelResId = R.string.label_ok,
                    action = {
                        it.onKillApp(
                            reason = SdkErrorActivity.decrypt("")
                        )
                    }
                ),
                // Currently, the login failure is error config condition.
                errorType = ErrorType.config
            )
        }

        /**
         * These are the argument keys under which newInstance stores the status fields.
         */
        private val showMessageKey = SdkErrorActivity.decrypt("")
        private val messageKey = SdkErrorActivity.decrypt("")
        private val statusCodeKey = SdkErrorActivity.decrypt("")
    }

    interface Listener {
        fun onKillApp(reason: String)
        fun onRetry()
        fun onFindMoreNetflixGames(reason: String)
        fun onGoPlayStoreAndRetry()
        fun onFinish()
    }

    /**
     * showStatusMessage defaults to false. Only the fallback branch in onViewCreated sets it,
     * copying the value from the Status.
     */
    data class Props(
        @StringRes val titleResId: Int,
        @StringRes val messageResId: Int,
        val primaryAction: Action,
        val secondaryAction: Action? = null,
        val showStatusMessage: Boolean = false,
        val errorType: ErrorType,
    ) {

        /**
         * The lambda receives the Listener as a parameter. This lets the presets be defined
         * statically in the companion without holding a reference to any fragment or activity.
         */
        data class Action(
            @StringRes val labelResId: Int,
            val action: (Listener) -> Unit,
        )
    }

    /**
     * Both fields are lateinit. listener is set in onAttach and binding in onCreateView, and
     * reading either earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: SdkErrorFragmentBinding
    private lateinit var listener: Listener

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host context must implement Listener. If it does not, attaching fails at once with
        // an IllegalStateException whose message starts with the context's string form.
        listener = context as? Listener
            ?: throw IllegalStateException(context.toString() + SdkErrorActivity.decrypt(""))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.sdk_error_fragment, container, false)
        // The binding is kept in the field so onViewCreated can fill the views that were just
        // inflated.
        val binding = SdkErrorFragmentBinding.bind(view)
        this.binding = binding
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val context = view.context
        val lastErrorCode = SdkErrorActivity.Companion.getLastErrorCodeValue(context)
        val arguments = requireArguments()
        // requireArguments throws IllegalStateException if the fragment was created without
        // arguments, for example directly instead of through newInstance.
        val status = StatusBundleParser.statusFromBundle(arguments, lastErrorCode)
        val statusCode = status.getStatusCode()

        // `when` takes the first matching branch, so order decides ties. For example, -401 gets
        // networkFailureProps even if isSpecialStatus would also accept it. A code of -100 that is
        // not special falls into the -119..-90 range and reaches the DrmErrorReporter check. Codes
        // that match no branch get loginFailureProps, copied with showStatusMessage taken from the
        // Status.
        val props = when {
            statusCode.value == -401 ||
                statusCode.value == -420 ||
                statusCode.value == -403 ||
                statusCode.value == -402 -> networkFailureProps

            StatusCodeUtil.isSpecialStatus(statusCode) -> noNetworkProps

            statusCode.value >= -119 && statusCode.value <= -90 -> {
                // shouldThrottle only chooses between two presets, and only their text differs,
                // since both kill the app when OK is pressed.
                if (DrmErrorReporter.shouldThrottle(this.context, statusCode)) {
                    deviceRestartProps
                } else {
                    gameRestartProps
                }
            }

            statusCode == StatusCode.GAME_UPDATE_REQUIRED -> gameUpdateProps

            statusCode == StatusCode.SDK_INIT_FAILED -> sdkInitFailedProps

            statusCode == StatusCode.MAX_TOKENS_EXCEEDED ||
                statusCode == StatusCode.TOKENS_EXCEEDED -> tokensExceededProps

            statusCode == StatusCode.GAME_NOT_AVAILABLE -> gameUnavailableProps

            statusCode == StatusCode.NETWORK_ERROR -> noNetworkProps

            else -> loginFailureProps.copy(
                showStatusMessage = status.isStatusMessageVisible()
            )
        }

        binding.titleTextView.setText(props.titleResId)

        val presentationMessage = (if (props.showStatusMessage) {
            // when the props ask for it, the status message is used instead of `messageResId`
            status.getMessage()
        } else {
            getString(props.messageResId)
        }) + StringUtils.systemProperty + getString(R.string.error_code, statusCode.toString())
        // The shown text is the chosen message, then StringUtils.systemProperty, then
        // R.string.error_code formatted with statusCode.toString(). The code therefore appears
        // even when the status message replaces the resource message.
        binding.messageTextView.text = presentationMessage

        binding.primaryActionButton.setText(props.primaryAction.labelResId)
        binding.primaryActionButton.setOnClickListener {
            // The click passes the listener captured in onAttach to the preset's lambda.
            props.primaryAction.action(listener)
        }

        // Only tokensExceededProps defines a secondary action. For every other preset the button
        // is set to GONE, so it takes up no layout space.
        if (props.secondaryAction != null) {
            binding.secondaryActionButton.visibility = View.VISIBLE
            binding.secondaryActionButton.setText(props.secondaryAction.labelResId)
            binding.secondaryActionButton.setOnClickListener {
                props.secondaryAction.action(listener)
            }
        } else {
            binding.secondaryActionButton.visibility = View.GONE
        }

        // The event is logged every time a view is created. It records the preset's errorType, the
        // status message and the numeric code as a string, plus the current gameplay session id.
        Logger.logEvent(
            ErrorOccurred(
                null,
                props.errorType,
                ErrorDetails(
                    status.getMessage(),
                    statusCode.value.toString(),
                    true,
                    null,
                    null
                ),
                NetflixPlatformProvider.getGamePlaySessionId()
            )
        )
        // activity is nullable, so the safe call skips ending navigation when the fragment is no
        // longer attached.
        activity?.endRenderNavigation(RenderCompletionReason.Failed)
    }
}
