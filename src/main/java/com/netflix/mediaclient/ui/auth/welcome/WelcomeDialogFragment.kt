/*
 * Shows a welcome dialog in one of two modes, chosen once from the kids config. In kids mode it is
 * a full-screen, edge-to-edge Compose screen with a server-supplied image. Otherwise it is a
 * framed dialog whose width is set in onViewCreated. The same lazily read flag drives the style in
 * onCreate, the window setup in onCreateDialog, the view models, logging and content in
 * onCreateView, and the width in onViewCreated. In both modes the main button and the privacy link
 * go to the activity-scoped auth view model, and the main button also dismisses the dialog.
 */
package com.netflix.mediaclient.ui.auth.welcome

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.core.view.WindowCompat
import androidx.lifecycle.ViewModelProvider
import com.netflix.cl.Logger
import com.netflix.cl.model.AppView
import com.netflix.cl.model.CommandValue
import com.netflix.cl.model.event.discrete.Selected
import com.netflix.imageloader.ImageRepository
import com.netflix.mediaclient.ui.NetflixActivity
import com.netflix.mediaclient.ui.auth.SdkAuthViewModel
import com.netflix.mediaclient.ui.auth.SdkAuthViewModelFactory
import com.netflix.mediaclient.ui.auth.welcome.kids.KidsWelcomeLogger
import com.netflix.mediaclient.ui.auth.welcome.kids.KidsWelcomeLoggerImpl
import com.netflix.mediaclient.ui.auth.welcome.kids.KidsWelcomeUi
import com.netflix.mediaclient.ui.auth.welcome.kids.KidsWelcomeViewModel
import com.netflix.mediaclient.ui.auth.welcome.kids.KidsWelcomeViewModelFactory
import com.netflix.mediaclient.ui.gdp.viewmodel.Async
import com.netflix.mediaclient.ui.kids.KidsConfig
import com.netflix.mediaclient.ui.kids.KidsConfigImpl
import com.netflix.mediaclient.ui.widget.NetflixDialogFragment
import app.platform2.AppComponentHolder
import app.qoe.QoeSessionManager
import app.navigation.level.addNavigationLevel
import app.constants.provideImageRepository
import theme.AppTheme
import unnamed.KidsWelcomeScreen

class WelcomeDialogFragment : NetflixDialogFragment() {

    /**
     * Assigned in onCreateView and scoped to the host activity, so other fragments of the same
     * activity get this same instance.
     */
    lateinit var sdkAuthViewModel: SdkAuthViewModel
    /**
     * Assigned only in kids mode; every read sits inside an isKidsSdk branch, since reading it in
     * the other mode would throw for an uninitialized lateinit.
     */
    lateinit var kidsWelcomeViewModel: KidsWelcomeViewModel
    private val kidsConfig: KidsConfig by lazy {
        KidsConfigImpl(
            requireContext()
        )
    }
    /**
     * Evaluated once per fragment instance; the first read is in onCreate, where requireContext
     * already succeeds because the fragment is attached.
     */
    private val isKidsSdk by lazy {
        kidsConfig.isKidsModeEnabled()
    }
    private val imageRepository by lazy {
        ImageRepository.forActivity(requireActivity())
    }
    private val kidsWelcomeLogger: KidsWelcomeLogger by lazy {
        KidsWelcomeLoggerImpl(Logger)
    }


    /**
     * setStyle has to run here, before onCreateDialog builds the dialog, or the full-screen theme
     * would not apply to it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (isKidsSdk) {
            setStyle(STYLE_NO_FRAME, android.R.style.Theme_Material_Light_NoActionBar_Fullscreen)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Removing the default window background leaves only the Compose content to draw the
        // visible surface.
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        if (isKidsSdk) {
            // Filling both axes makes the kids dialog cover the screen; the other mode is sized
            // later in onViewCreated instead.
            dialog.window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            // With decor fitting disabled the content draws behind the system bars, so any inset
            // handling must come from the content itself.
            dialog.window?.let { window ->
                WindowCompat.setDecorFitsSystemWindows(window, false)
                window.setBackgroundDrawableResource(android.R.color.transparent)
            }
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val activity = requireActivity()
        val sdkViewModelFactory = SdkAuthViewModelFactory(activity)
        sdkAuthViewModel =
            ViewModelProvider(activity, sdkViewModelFactory)[SdkAuthViewModel::class.java]

        // Initialize Kids ViewModel if needed
        if (isKidsSdk) {
            val kidsViewModelFactory = KidsWelcomeViewModelFactory(activity)
            kidsWelcomeViewModel =
                ViewModelProvider(activity, kidsViewModelFactory)[KidsWelcomeViewModel::class.java]
        }

        // This runs on every view creation, so a recreated view logs again; both branches cast the
        // host to NetflixActivity and throw if it is some other activity.
        if (isKidsSdk) {
            // Log dialog shown
            kidsWelcomeLogger.onDialogShown(this.activity as NetflixActivity)
        } else {
            (AppComponentHolder.get() as QoeSessionManager?)
                ?.activityLogSession
                ?.addNavigationLevel(
                    this.activity as NetflixActivity,
                    AppView.nmLanding
                )
        }

        // Used only by the non-kids screen; the kids branch builds its own callbacks that add
        // logging.
        val onCtaClick: () -> Unit = {
            sdkAuthViewModel.handleWelcomeCta()
            dismiss()
        }
        // Logs a privacy-policy selection from the landing view before the view model handles the
        // link.
        val onPrivacy: () -> Unit = {
            Logger.logEvent(Selected(AppView.privacyPolicy, AppView.nmLanding, CommandValue.SelectCommand, null))
            sdkAuthViewModel.handlePrivacy()
        }

        return ComposeView(requireContext()).apply {
            setContent {
                // Provide ImageRepository for Compose
                provideImageRepository(imageRepository) {
                    AppTheme {
                        if (isKidsSdk) {
                            // Kids-specific content
                            val kidsImage by kidsWelcomeViewModel.kidsImageData.collectAsState()
                            // Only Async.Success yields image data; Loading, Fail and
                            // Uninitialized all give null, so the UI gets a null image URL until
                            // the load succeeds.
                            val imageData = when (kidsImage) {
                                is Async.Success -> (kidsImage as Async.Success<KidsImageUrlData>).invoke()
                                is Async.Loading, is Async.Fail, Async.Uninitialized -> null
                            }

                            // Arguments in order: next click, privacy click, server image URL,
                            // default billboard URL, and a load callback that reports success
                            // together with the current data's tracking info.
                            KidsWelcomeUi(
                                {
                                    // Log next button click
                                    kidsWelcomeLogger.onNextButtonClick(
                                        this@WelcomeDialogFragment.activity as NetflixActivity
                                    )
                                    // The CTA is handed to the view model before dismiss() tears
                                    // down the dialog.
                                    sdkAuthViewModel.handleWelcomeCta()
                                    dismiss()
                                },
                                {
                                    // Log privacy click
                                    kidsWelcomeLogger.onPrivacyClick()
                                    sdkAuthViewModel.handlePrivacy()
                                },
                                imageData?.imageUrl,
                                kidsWelcomeViewModel.getDefaultBillboardUrl(),
                                { isLoaded ->
                                    // Log server image load
                                    kidsWelcomeLogger.onServerImageLoad(
                                        isLoaded,
                                        imageData?.trackingInfo
                                    )
                                }
                            )
                        } else {
                            // The non-kids path reuses the lambdas defined above, so it carries no
                            // kids logging.
                            KidsWelcomeScreen(
                                onNextButtonClick = onCtaClick,
                                onPrivacyClick = onPrivacy
                            )
                        }
                    }
                }
            }
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only the non-kids dialog is resized here; the kids dialog keeps the full-screen layout
        // set in onCreateDialog.
        if (!isKidsSdk){
            setWidthPercent(95, 360)
        }
    }

    companion object {
        const val TAG = ""
    }
}
