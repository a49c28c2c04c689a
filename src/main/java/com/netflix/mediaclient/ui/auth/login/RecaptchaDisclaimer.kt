/*
 * Shows a short reCAPTCHA notice as a tappable button that, once the player gate lets the user
 * through, is swapped for a longer disclosure with clickable links. The constructor inflates the
 * layout and sets the collapsed state with a placeholder click handler. Callers then pass a real
 * fragment manager and expand callback to setupLearnMore or setupRecaptchaListener. A tap goes
 * through onLearnMoreClicked to PlayerGateDialog.showIfConfigured, whose callback runs
 * revealDisclosure.
 */
package com.netflix.mediaclient.ui.auth.login

import android.content.Context
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.FragmentManager
import com.netflix.mediaclient.service.config.PlayerGateLocation
import com.netflix.mediaclient.ui.auth.parentalgate.PlayerGateDialog
import com.netflix.mediaclient.ui.widget.NetflixTextButton
import com.netflix.mediaclient.ui.widget.NetflixTextView
import com.netflix.mediaclient.util.StringUtils
import com.netflix.nfgsdk.R
import app.views.RecaptchaDisclaimerBinding
import app.ui.view.LinkSpanHelper

class RecaptchaDisclaimer @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0,
    defStyleRes: Int = 0
) : LinearLayout(context, attributeSet, defStyle, defStyleRes) {

    companion object {
        lateinit var contextName: String
        lateinit var bindingName: String
        lateinit var disclaimerName: String
        lateinit var textName: String
        lateinit var disclosureTextName: String
        lateinit var expandButtonName: String
        lateinit var spannedName: String
        lateinit var functionName: String
        lateinit var onExpandName: String

        init {
            initStrings(false)
        }

        /**
         * The disclosure is revealed only from the gate's callback lambda, and the tapped view is
         * not used.
         */
        private fun onLearnMoreClicked(
            fragmentManager: FragmentManager?,
            recaptchaDisclaimer: RecaptchaDisclaimer,
            onExpandListener: Function0<Unit>,
            view: View
        ) {
            PlayerGateDialog.showIfConfigured(
                fragmentManager,
                PlayerGateLocation.RECAPTCHA_LEARN_MORE
            ) { result: Int -> revealDisclosure(recaptchaDisclaimer, onExpandListener, result) }
        }

        // Called once the player gate lets the user through: shows the full disclosure
        private fun revealDisclosure(
            recaptchaDisclaimer: RecaptchaDisclaimer,
            onExpandListener: Function0<Unit>,
            result: Int
        ) {
            // 0 is View.VISIBLE and 8 is View.GONE, so the disclosure replaces the button before
            // the caller is notified.
            recaptchaDisclaimer.disclosureText.setVisibility(0)
            recaptchaDisclaimer.expandButton.setVisibility(8)
            onExpandListener()
            // Clearing the listener stops further taps from running the gate again; setupLearnMore
            // restores the button and binds a new listener.
            recaptchaDisclaimer.expandButton.setOnClickListener(null)
        }

        @JvmStatic
        fun initStrings(save: Boolean) {
            if (save) {
                RecaptchaDisclaimer.Companion.initStrings(false);
            }
            disclosureTextName = LoginDialogFragment.PFW("");
            bindingName = LoginDialogFragment.PFW("");
            contextName = LoginDialogFragment.PFW("");
            expandButtonName = LoginDialogFragment.PFW("");
            spannedName = LoginDialogFragment.PFW("");
            functionName = LoginDialogFragment.PFW("");
            disclaimerName = LoginDialogFragment.PFW("");
            textName = LoginDialogFragment.PFW("");
            onExpandName = LoginDialogFragment.PFW("");
        }
    }

    private val binding = RecaptchaDisclaimerBinding.inflate(LayoutInflater.from(context), this)
    val expandButton: NetflixTextButton = binding.notBotButton
    val disclosureText: NetflixTextView = binding.infoText

    init {
        orientation = VERTICAL
        // In the layout editor preview the view keeps only the inflated layout, with no text or
        // listeners set.
        if (!isInEditMode) {
            // This is placeholder wiring with no fragment manager and a no-op callback, used until
            // a caller supplies real ones.
            setupLearnMore(null) { Unit }
            val text = StringUtils.toSpanned(context.getString(R.string.tou_recaptcha_disclosure_v2))
            // The cast requires toSpanned to return a Spannable, otherwise a ClassCastException is
            // thrown; replaceUrlSpans then works on that text inside disclosureText.
            LinkSpanHelper.replaceUrlSpans(disclosureText, text as Spannable)
            disclosureText.setMovementMethod(LinkMovementMethod.getInstance())
        }
    }

    /**
     * Resets to the collapsed state, so calling it after expansion hides the disclosure, shows the
     * button again and rebinds it. The label is the not-a-bot string and the learn-more string
     * joined by one space.
     */
    fun setupLearnMore(fragmentManager: FragmentManager?, onExpandListener: Function0<Unit>) {
        val text = context.getString(R.string.tou_recaptcha_notbot_v2)
        val text2 = context.getString(R.string.tou_recaptcha_learnmore)
        val text3 = StringUtils.toSpanned("$text $text2")
        expandButton.setText(text3)
        disclosureText.setVisibility(8)
        expandButton.setVisibility(0)
        setupRecaptchaListener(fragmentManager, onExpandListener)
    }

    /**
     * Swaps only the click handler and leaves text and visibility unchanged; the lambda captures
     * both arguments for the next tap.
     */
    fun setupRecaptchaListener(fragmentManager: FragmentManager?, onExpandListener: Function0<Unit>) {
        expandButton.setOnClickListener { view: View ->
            onLearnMoreClicked(
                fragmentManager,
                this,
                onExpandListener,
                view
            )
        }
    }
}
