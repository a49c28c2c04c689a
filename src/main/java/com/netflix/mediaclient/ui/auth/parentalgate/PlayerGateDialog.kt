package com.netflix.mediaclient.ui.auth.parentalgate

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.netflix.cl.model.AppView
import com.netflix.mediaclient.service.config.PlayerGateConfig
import com.netflix.mediaclient.service.config.PlayerGateLocation
import com.netflix.mediaclient.util.testTag

/**
 * Compose UI entry point for the Player Gate modal.
 */
class PlayerGateDialog : DialogFragment() {
    private lateinit var viewModel: PlayerGateViewModel
    private var listener: PlayerGateViewModel.Listener? = null

    private val playerGateConfig: PlayerGateConfig?
        get() = PlayerGateConfigProvider.getPlayerGateConfigProvider().getNgpPlayerGateConfig()

    /**
     * Creates the view model, starts its navigation level and dismisses the dialog on its dismiss events.
     */
    private fun bindViewModel(ngpPlayerGateConfig: PlayerGateConfig) {
        viewModel = ViewModelProvider(
            this,
            PlayerGateViewModel.Factory(
                playerGateCl = PlayerGateClImpl(),
                argument = arguments,
                playerGateConfig = ngpPlayerGateConfig,
                listener = this.listener
            )
        ).get(PlayerGateViewModel::class.java)

        viewModel.startNavigationLevel(requireActivity())

        viewModel.uiEvent.observe(viewLifecycleOwner) { event ->
            when (event) {
                is PlayerGateViewModel.Event.OnDismiss -> {
                    dismiss()
                }
            }
        }
    }


    /**
     * Keeps the dialog open when the user touches outside of it.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }

    /**
     * Shows the player gate UI when a config is available; otherwise dismisses the dialog
     * and reports a birth year of 0 to the listener.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val ngpPlayerGateConfig = playerGateConfig

        if (ngpPlayerGateConfig != null) {
            bindViewModel(ngpPlayerGateConfig)

            return ComposeView(requireContext()).apply {
                val testTag = decodeString("")

                setContent {
                    val currentConfig = playerGateConfig

                    if (currentConfig != null) {
                        PlayerGateUi(
                            viewModel,
                            Modifier.testTag(testTag)
                        )
                    } else {
                        viewModel.onBirthYearValidated(0)
                    }
                }
            }
        } else {
            dismiss()
            listener?.onBirthYearValidated(0)

            return ComposeView(requireContext())
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        if (::viewModel.isInitialized) viewModel.endNavigationLevel(requireActivity())
    }

    /**
     * Sizes the dialog window to 90% of the screen width with a transparent background.
     */
    override fun onStart() {
        super.onStart()

        // Get the dialog's window
        dialog?.window?.run {
            val orientation = resources.configuration.orientation
            // 90% of the screen width, height wrapping the content
            setLayout(
                /* width = */ (resources.displayMetrics.widthPixels * 0.9).toInt(),
                /* height = */ ViewGroup.LayoutParams.WRAP_CONTENT
            )
            setBackgroundDrawableResource(android.R.color.transparent)
        }
    }

    /**
     * Sets the [PlayerGateViewModel.Listener] that is handed to the view model.
     *
     * @param callback The listener instance to be bound to the DialogFragment.
     */
    fun setListener(callback: PlayerGateViewModel.Listener) {
        listener = callback
    }

    companion object {
        /**
         * Decodes an encoded string using XOR operation with a predefined key.
         *
         * The key is generated using a simple algorithm that iteratively produces
         * a sequence of characters based on the previous character's value.
         *
         * @param str The encoded string to be decoded.
         * @return The decoded string.
         */
        fun decodeString(str: String): String {
            val keyLength = 32767
            var keyTable: CharArray? = xorKeyTable
            if (keyTable == null) {
                keyTable = CharArray(keyLength)
                xorKeyTable = keyTable
                var prev = 3
                for (i in 0 until keyLength) {
                    val curr = (prev + (prev xor i) + 38) % 63
                    keyTable[i] = curr.toChar()
                    prev = curr
                }
            }
            val decoded = CharArray(str.length)
            for (i in str.indices) {
                decoded[i] = (keyTable[i].code xor str.toCharArray()[i].code).toChar()
            }
            return String(decoded)
        }

        /**
         * Key table used by [decodeString], built on first use.
         */
        private var xorKeyTable: CharArray? = null

        private lateinit var cancelCallbackParamName: String
        private lateinit var appViewArgKey: String
        private lateinit var locationKey: String
        private lateinit var locationParamName: String
        private lateinit var defaultTag: String
        private lateinit var tagParamName: String
        private lateinit var birthYearCallbackParamName: String

        /**
         * Initializes the companion's strings with decoded values.
         */
        private fun initStrings(once: Boolean) {
            if (once) {
                initStrings(false)
            }
            cancelCallbackParamName = decodeString("")
            appViewArgKey = decodeString("")
            locationKey = decodeString("")
            locationParamName = decodeString("")
            defaultTag = decodeString("")
            tagParamName = decodeString("")
            birthYearCallbackParamName = decodeString("")
        }

        init {
            initStrings(true)
        }

        /**
         * Shows a [PlayerGateDialog] for [location] when the player gate is enabled there.
         *
         * Without a fragment manager, or when the location is not enabled, [onBirthYearValidated]
         * is called with 0 right away. Otherwise any dialog already shown under [tag] is dismissed
         * and a new one is shown, forwarding its listener calls to the given callbacks.
         */
        fun showIfConfigured(
            fragmentManager: FragmentManager?,
            location: PlayerGateLocation,
            appView: AppView= AppView.parentalControlsModal,
            tag: String= defaultTag,
            onDialogCancelled: () -> Unit = {},
            onBirthYearValidated: (Int) -> Unit
        ) {
            if (fragmentManager == null) {
                onBirthYearValidated(0)
                return
            }

            if (!PlayerGateConfigProvider.getPlayerGateConfigProvider().isLocationEnabled(location)) {
                // The player gate is not enabled for this location
                onBirthYearValidated(0)
                return
            }

            // Dismiss any dialog already shown under the same tag
            val dialog = (fragmentManager.findFragmentByTag(tag) as? DialogFragment)
            dialog?.dismissAllowingStateLoss()

            PlayerGateDialog().apply {
                // add arguments
                arguments = Bundle().also {
                    it.putSerializable(appViewArgKey, appView)
                    it.putSerializable(locationKey, location)
                }

                // pass input birth year back
                setListener( object : PlayerGateViewModel.Listener {
                    override fun onDialogCancelled() {
                        onDialogCancelled()
                    }

                    override fun onBirthYearValidated(birthYear: Int) {
                        onBirthYearValidated(birthYear)
                    }
                })

                // Start compose dialog fragment
                show(fragmentManager, tag)
            }
        }

    }
}
