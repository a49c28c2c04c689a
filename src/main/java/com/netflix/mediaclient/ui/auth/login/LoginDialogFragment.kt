/*
 * Runs a sign-in dialog. It inflates the layout and binds every required view by id, throwing if
 * one is missing. It wires listeners that style the email and password fields, show a country
 * picker for phone-like input, and report inline errors. A submission from the login button or the
 * keyboard's done action goes through validateInput, then PlayerGateDialog at the sign-in
 * location, then submitWithRecaptcha. That last step shows progress and hands email, password and
 * the recaptcha result to the activity-scoped SdkAuthViewModel, whose navigateTo and
 * currentCountryCode data flow back into onAuthEvent and selectCountry. The companion's PFW turns
 * encoded strings into text through an XOR key table built once and shared.
 */
package com.netflix.mediaclient.ui.auth.login

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityNodeInfo
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBindings
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.service.config.PlayerGateLocation
import com.netflix.mediaclient.ui.auth.RecaptchaManager
import com.netflix.mediaclient.ui.auth.SdkAuthViewModel
import com.netflix.mediaclient.ui.auth.SdkAuthViewModelFactory
import com.netflix.mediaclient.ui.auth.login.phone.CountryFlagPicker
import com.netflix.mediaclient.ui.auth.login.phone.CountrySelectorTakeoverDialogFragment
import com.netflix.mediaclient.ui.auth.login.phone.PhoneCode
import com.netflix.mediaclient.ui.auth.parentalgate.PlayerGateDialog
import com.netflix.mediaclient.ui.widget.NetflixTextButton
import com.netflix.mediaclient.ui.widget.NetflixTextView
import com.netflix.mediaclient.util.StringUtils
import com.netflix.mediaclient.util.ViewUtils
import com.netflix.nfgsdk.R
import app.views.LoginDialogBinding
import app.views.LoginFormBinding
import app.ui.view.KeyboardHelper
import activity.StatusConstants

/**
 * Keeps the binding and cached view references as nullable fields. onCreateView must run before
 * onViewCreated calls bindViews, and every later use goes through safe calls.
 */
@Suppress("TooManyFunctions")
class LoginDialogFragment : AppCompatDialogFragment() {
    /**
     * Obtained from ViewModelProvider keyed on the activity, so any other fragment of the same
     * activity using that provider gets the same instance. It stays null if the fragment has no
     * activity when onCreateView runs.
     */
    private var authViewModel: SdkAuthViewModel? = null
    /**
     * Set in onCreateView and cleared in onDestroyView. bindViews dereferences it with !!, so it
     * may only be called between those two callbacks.
     */
    private var binding: LoginDialogBinding? = null

    /**
     * These view fields are filled from the binding in bindViews. Before that, every ?. call on
     * them does nothing.
     */
    private var emailInput: TextInputEditText? = null
    private var passwordInput: TextInputEditText? = null
    private var emailHolder: LinearLayout? = null
    private var passwordHolder: LinearLayout? = null
    private var rootLayout: ConstraintLayout? = null
    private var loginButton: NetflixTextButton? = null
    private var forgotPasswordButton: NetflixTextButton? = null
    private var fallbackButton: NetflixTextButton? = null
    private var recaptchaDisclaimer: RecaptchaDisclaimer? = null
    private var statusGroup: LinearLayout? = null
    private var statusMessage: NetflixTextView? = null
    private var showPasswordButton: NetflixTextButton? = null
    private var passwordError: NetflixTextView? = null
    private var emailError: NetflixTextView? = null
    private var countryPicker: CountryFlagPicker? = null
    private var progressBar: ProgressBar? = null
    /**
     * Flipped on each click of the show-password button. When it is true, the password field's
     * transformation method is removed so the text shows in plain form.
     */
    private var passwordVisible: Boolean = false
    /**
     * Captured in validateInput and read later inside the recaptcha callback, where orEmpty turns
     * null into an empty string.
     */
    private var email: String? = null
    /**
     * Both fields are written by selectCountry, one with the raw code and one with the formatted
     * code of the matching country.
     */
    private var countryCode: String? = null
    private var formattedCountryCode: String? = null
    /**
     * Created in bindViews when an activity exists. While it is null, the disclaimer stays hidden
     * and submitWithRecaptcha makes no getRecaptcha call, so no login is requested.
     */
    private var recaptchaManager: RecaptchaManager? = null
    /**
     * Set to true in onPause and back to false in onResume.
     */
    private var paused = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated without attaching to the container; the returned root becomes the dialog's
        // content.
        val view = inflater.inflate(R.layout.login_layout, container, false)

        // Bind the inflated layout, failing on the first required view that is missing
        val formView = ViewBindings.findChildViewById<View>(view, R.id.login_form)
            ?: throw NullPointerException(PFW("") + view.resources.getResourceName(R.id.login_form))
        // From here on, lookups search under formView, so these ids must be descendants of
        // login_form, not merely of the outer layout.
        val pickerView = ViewBindings.findChildViewById<CountryFlagPicker>(formView, R.id.country_picker)
            ?: throw NullPointerException(PFW("") + formView.resources.getResourceName(R.id.country_picker))
        val emailHolderView = ViewBindings.findChildViewById<LinearLayout>(formView, R.id.email_holder)
            ?: throw NullPointerException(PFW("") + formView.resources.getResourceName(R.id.email_holder))
        val emailErrorView = ViewBindings.findChildViewById<NetflixTextView>(formView, R.id.email_inline_error)
            ?: throw NullPointerException(PFW("") + formView.resources.getResourceName(R.id.email_inline_error))
        val loginActionView = ViewBindings.findChildViewById<NetflixTextButton>(formView, R.id.login_action_btn)
            ?: throw NullPointerException(PFW("") + formView.resources.getResourceName(R.id.login_action_btn))
        val forgotPassView = ViewBindings.findChildViewById<NetflixTextButton>(formView, R.id.login_action_forgot_pass)
            ?: throw NullPointerException(PFW("") + formView.resources.getResourceName(R.id.login_action_forgot_pass))
        val helpView = ViewBindings.findChildViewById<NetflixTextButton>(formView, R.id.login_action_help)
            ?: throw NullPointerException(PFW("") + formView.resources.getResourceName(R.id.login_action_help))
        val emailView = ViewBindings.findChildViewById<TextInputEditText>(formView, R.id.login_email)
            ?: throw NullPointerException(PFW("") + formView.resources.getResourceName(R.id.login_email))
        val passwordView = ViewBindings.findChildViewById<TextInputEditText>(formView, R.id.login_password)
            ?: throw NullPointerException(PFW("") + formView.resources.getResourceName(R.id.login_password))
        // The logo is looked up only to require that it exists. The result is discarded and is not
        // part of LoginFormBinding.
        ViewBindings.findChildViewById<ImageView>(formView, R.id.logo)
            ?: throw NullPointerException(PFW("") + formView.resources.getResourceName(R.id.logo))
        val passwordHolderView = ViewBindings.findChildViewById<LinearLayout>(formView, R.id.password_holder)
            ?: throw NullPointerException(PFW("") + formView.resources.getResourceName(R.id.password_holder))
        val passwordErrorView = ViewBindings.findChildViewById<NetflixTextView>(formView, R.id.password_inline_error)
            ?: throw NullPointerException(PFW("") + formView.resources.getResourceName(R.id.password_inline_error))
        val passwordLayoutView = ViewBindings.findChildViewById<TextInputLayout>(formView, R.id.password_text_input_layout)
            ?: throw NullPointerException(PFW("") + formView.resources.getResourceName(R.id.password_text_input_layout))
        val disclaimerView = ViewBindings.findChildViewById<RecaptchaDisclaimer>(formView, R.id.recaptcha_disclaimer)
            ?: throw NullPointerException(PFW("") + formView.resources.getResourceName(R.id.recaptcha_disclaimer))
        val disclaimerCtaView = ViewBindings.findChildViewById<NetflixTextButton>(formView, R.id.recaptcha_disclaimer_cta)
            ?: throw NullPointerException(PFW("") + formView.resources.getResourceName(R.id.recaptcha_disclaimer_cta))
        val showPasswordView = ViewBindings.findChildViewById<NetflixTextButton>(formView, R.id.show_password)
            ?: throw NullPointerException(PFW("") + formView.resources.getResourceName(R.id.show_password))
        val usernameLayoutView = ViewBindings.findChildViewById<TextInputLayout>(formView, R.id.username_text_input_layout)
            ?: throw NullPointerException(PFW("") + formView.resources.getResourceName(R.id.username_text_input_layout))
        // The arguments are positional and must follow LoginFormBinding's constructor order. The
        // cast throws ClassCastException if login_form is not a ConstraintLayout.
        val formBinding = LoginFormBinding(
            formView as ConstraintLayout,
            pickerView,
            emailHolderView,
            emailErrorView,
            loginActionView,
            forgotPassView,
            helpView,
            emailView,
            passwordView,
            passwordHolderView,
            passwordErrorView,
            passwordLayoutView,
            disclaimerView,
            disclaimerCtaView,
            showPasswordView,
            usernameLayoutView
        )
        // The status group and message are searched from the outer root because they sit outside
        // the form.
        val statusGroupView = ViewBindings.findChildViewById<LinearLayout>(view, R.id.login_status_group)
            ?: throw NullPointerException(PFW("") + view.resources.getResourceName(R.id.login_status_group))
        val statusMessageView = ViewBindings.findChildViewById<NetflixTextView>(view, R.id.login_status_message)
            ?: throw NullPointerException(PFW("") + view.resources.getResourceName(R.id.login_status_message))

        // The cast requires the root of login_layout to be a FrameLayout.
        val binder = LoginDialogBinding(view as FrameLayout, formBinding, statusGroupView, statusMessageView)
        binding = binder
        // Makes the window background transparent so that only the layout's own drawing is
        // visible. The dialog is null when the fragment is not shown as a dialog, and then nothing
        // happens.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // Both observers use the fragment as lifecycle owner. With no activity, no view model is
        // created and neither observer is registered.
        activity?.let { activity ->
            authViewModel = ViewModelProvider(
                activity,
                SdkAuthViewModelFactory(activity)
            )[SdkAuthViewModel::class.java].also { authViewModel ->
                authViewModel.navigateTo?.observe(this) { onAuthEvent(it) }
                // Each emitted PhoneCode reaches onCountryCodeSelected, which ignores null and
                // otherwise updates the stored code and the flag.
                authViewModel.currentCountryCode?.observe(this) {
                    onCountryCodeSelected(it)
                }
            }
        }

        // Returns the outer FrameLayout; bindViews later reads the fields through binding.
        return binder.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, bindViews would throw, while the cached view fields keep their last
        // references.
        binding = null
    }

    override fun onPause() {
        super.onPause()
        paused = true
        Log.a(TAG, PFW("") + paused)
    }

    override fun onResume() {
        super.onResume()
        paused = false
        // Puts focus back on the email field each time the dialog resumes.
        emailInput?.requestFocus()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after onCreateView has set binding, which bindViews requires.
        bindViews()
    }

    private fun bindViews() {
        val binder = binding!!
        emailInput = binder.loginForm.loginEmail
        passwordInput = binder.loginForm.loginPassword
        emailHolder = binder.loginForm.emailHolder
        passwordHolder = binder.loginForm.passwordHolder

        // The same accessibility minimum size is passed for both the username and the password
        // layout.
        val drawableSize = resources.getDimensionPixelSize(R.dimen.accessibility_button_min_size)
        ViewUtils.expandTouchTarget(binder.loginForm.usernameTextInputLayout, drawableSize, emailInput)
        ViewUtils.expandTouchTarget(binder.loginForm.passwordTextInputLayout, drawableSize, passwordInput)

        // Gives the form root a minimum width taken from the dialog-width dimension.
        rootLayout = binder.loginForm.root.apply {
            minWidth = resources.getDimensionPixelOffset(R.dimen.welcome_login_dialog_width)
        }
        loginButton = binder.loginForm.loginActionBtn
        forgotPasswordButton = binder.loginForm.loginActionForgotPass
        statusGroup = binder.loginStatusGroup
        // The progress bar is not part of the binding, so it is found by id. It stays null if the
        // layout has no such view, and showProgress then skips it.
        progressBar = binder.root.findViewById(R.id.loading_view)
        statusMessage = binder.loginStatusMessage
        showPasswordButton = binder.loginForm.showPassword
        passwordError = binder.loginForm.passwordInlineError
        emailError = binder.loginForm.emailInlineError
        recaptchaDisclaimer = binder.loginForm.recaptchaDisclaimer
        fallbackButton = binder.loginForm.recaptchaDisclaimerCta
        countryPicker = binder.loginForm.countryPicker
        // Opens the country selector only when no fragment with that tag is already in the
        // activity's fragment manager, so repeated taps do not stack dialogs.
        countryPicker?.setOnClickListener {
            activity?.let { activity ->
                if (activity.supportFragmentManager.findFragmentByTag(PFW("")) == null) {
                    // Preselects the view model's current country id if one exists, otherwise the
                    // app locale's country. Both may be null.
                    val countryCode = authViewModel?.currentCountryCode?.value?.id
                        ?: authViewModel?.getCurrentAppLocale(activity)?.country
                    CountrySelectorTakeoverDialogFragment.newInstance(countryCode)
                        .show(activity.supportFragmentManager, PFW(""))
                }
            }
        }

        // make sure the email focused background show when come into the screen
        emailInput?.requestFocus()
        // Reflects the focus requested just above into the holder's selected state, which drives
        // its focused background.
        emailHolder?.isSelected = emailInput?.hasFocus() == true
        emailInput?.setOnFocusChangeListener { v, hasFocus -> onEmailFocusChanged(v, hasFocus) }

        // make sure the password focused background show when come into the screen
        passwordHolder?.isSelected = passwordInput?.hasFocus() == true
        // Each later focus change updates the holder's selected state the same way.
        passwordInput?.setOnFocusChangeListener { v, hasFocus -> onPasswordFocusChanged(v, hasFocus) }

        emailInput?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(s: Editable) {
            }

            // Every edit clears the email error styling and decides again between the phone and
            // the email layout from the whole current text.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Reset error UI
                emailError?.visibility = View.GONE
                emailHolder?.setBackgroundResource(R.drawable.login_input_background)

                // check whether email or phone number need to selected for styled
                val isPhoneNumber: Boolean = isValidPhoneInput(text = s.toString())

                // Each keystroke classified as phone input calls switchToPhoneNumberUI, which
                // selects the app locale's country again.
                if (isPhoneNumber) {
                    switchToPhoneNumberUI()
                } else {
                    switchToEmailUI()
                }
            }
        })

        // On the done action, a password shorter than MIN_PASSWORD_CHARS shows the inline error
        // first. Focus is then cleared and validateInput runs either way, and the listener returns
        // true to consume the action. Any other action returns false.
        passwordInput?.setOnEditorActionListener { v, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                // Rebuilding a String from the char array gives the same length as the text. With
                // a minimum of 4, "abc" (length 3) shows the error, while "abcd" passes.
                if (v != null &&
                    String(
                        v.text
                            .toString()
                            .toCharArray()
                    ).length < MIN_PASSWORD_CHARS
                ) {
                    passwordError?.visibility = View.VISIBLE
                    passwordHolder?.setBackgroundResource(
                        R.drawable.login_input_error_background
                    )
                    passwordHolder?.requestFocus()
                    // Replaces the field's accessibility delegate so a screen reader reports the
                    // error message as the text and the password label as the hint. It stays in
                    // place until another delegate is set.
                    passwordInput?.accessibilityDelegate = object : View.AccessibilityDelegate() {
                        override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfo) {
                            super.onInitializeAccessibilityNodeInfo(host, info)
                            info.text = getString(R.string.label_password_inline_error)
                            info.hintText = getString(R.string.login_password_label)
                        }
                    }
                }

                // Moves focus to the root before validation, and validateInput may request focus
                // on a field again.
                binding?.root?.requestFocus() // Clear focus from Editor
                validateInput()
                true
            } else {
                false
            }
        }

        passwordInput?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // An empty field or one of at least MIN_PASSWORD_CHARS clears the error. Lengths 1
                // to 3 leave the error state as it was, so an error shown at "ab" still shows at
                // "abc" and clears at "abcd".
                if (passwordInput?.length() == 0) {
                    passwordError?.visibility = View.GONE
                    passwordHolder?.setBackgroundResource(R.drawable.login_input_background)
                } else if (passwordInput != null && passwordInput?.text != null) {
                    if (passwordInput?.text!!.length >= MIN_PASSWORD_CHARS) {
                        passwordError?.visibility = View.GONE
                        passwordHolder?.setBackgroundResource(
                            R.drawable.login_input_background
                        )
                    }
                }
                // The show/hide button is visible only while the password has at least one
                // character.
                if (String(passwordInput?.text.toString().toCharArray()).isNotEmpty()) {
                    showPasswordButton?.visibility = View.VISIBLE
                } else {
                    showPasswordButton?.visibility = View.GONE
                }
            }

            override fun afterTextChanged(s: Editable) {
            }
        })

        showPasswordButton?.setOnClickListener {
            passwordVisible = !passwordVisible
            if (passwordVisible) {
                // A null transformation shows the password in plain text. The cursor is then put
                // back at the end of the text, and the button label switches to hide.
                passwordInput?.transformationMethod = null
                passwordInput?.text?.let { text ->
                    passwordInput?.setSelection(text.length)
                }
                showPasswordButton?.text = getString(R.string.login_password_hide_label)
            } else {
                // A new PasswordTransformationMethod masks the text again, and the label switches
                // back to show.
                passwordInput?.transformationMethod = PasswordTransformationMethod()
                passwordInput?.text?.let { text ->
                    passwordInput?.setSelection(text.length)
                }
                showPasswordButton?.text = getString(R.string.login_password_show_label)
            }
        }
        // Runs the same length check as the done action but leaves focus in place, then always
        // calls validateInput.
        binder.loginForm.loginActionBtn.setOnClickListener {
            if (String(passwordInput?.text.toString().toCharArray()).length < MIN_PASSWORD_CHARS) {
                passwordError?.visibility = View.VISIBLE
                passwordHolder?.setBackgroundResource(R.drawable.login_input_error_background)
                passwordHolder?.requestFocus()
                passwordInput?.accessibilityDelegate = object : View.AccessibilityDelegate() {
                    override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfo) {
                        super.onInitializeAccessibilityNodeInfo(host, info)
                        info.text = getString(R.string.label_password_inline_error)
                        info.hintText = getString(R.string.login_password_label)
                    }
                }
            }
            validateInput()
        }

        binder.loginForm.loginActionForgotPass.setOnClickListener {
            // Passes the FORGOT_PWD location and a callback that opens login help with the Int it
            // receives.
            PlayerGateDialog.showIfConfigured(
                parentFragmentManager,
                PlayerGateLocation.FORGOT_PWD
            ) {
                openLoginHelp(it)
            }
        }

        binder.loginForm.loginActionHelp.setOnClickListener {
            // Same pattern as forgot-password, at the HELP location, opening account help.
            PlayerGateDialog.showIfConfigured(
                parentFragmentManager,
                PlayerGateLocation.HELP
            ) {
                openAccountHelp(it)
            }
        }

        // With no activity, the manager stays null.
        recaptchaManager = activity?.let {
            RecaptchaManager(it)
        }

        recaptchaDisclaimer?.let { disclaimer ->
            val manager = recaptchaManager
            // The disclaimer is visible only when a manager exists and its canDoRecaptcha returns
            // true.
            disclaimer.visibility = if (manager != null && manager.canDoRecaptcha()) View.VISIBLE else View.GONE
            // Gives the disclaimer a callback that hides the sign-in form and shows the fallback
            // button.
            disclaimer.setupRecaptchaListener(parentFragmentManager) { showSignInOptions() }
        }

        // The fallback button brings the form back through onRecaptchaDisclaimerShown.
        fallbackButton?.setOnClickListener { onRecaptchaDisclaimerShown() }
    }

    private fun isValidPhoneInput(text: String): Boolean {
        // Both the regex and a length above 1 must hold, so a single character such as "5" never
        // counts as a phone number, whatever the pattern is.
        return Regex(PFW("")).matches(text) && text.length > 1
    }

    private fun switchToEmailUI() {
        // Only hides the picker; the stored country code is left unchanged.
        countryPicker?.visibility = View.GONE
    }

    private fun switchToPhoneNumberUI() {
        // Selects the app locale's country before showing the picker. With no context or locale
        // country, the picker appears showing the code already stored.
        context?.let { context ->
            authViewModel?.getCurrentAppLocale(context)?.country?.let { selectCountry(it) }
        }
        countryPicker?.visibility = View.VISIBLE
    }

    private fun validateInput() {
        emailInput?.error = null
        passwordInput?.error = null
        // Stored in the field because submitWithRecaptcha reads it later inside the recaptcha
        // callback.
        email = emailInput?.text.toString()
        val password = passwordInput?.text.toString()
        var focusView: View? = null
        var cancel = false

        // Check for a valid password.
        if (StringUtils.isEmpty(password) || password.length < MIN_PASSWORD_CHARS) {
            // Only the error text is set here; making the password error visible is left to the
            // callers. Both checks always run, so both error texts can update in one call.
            passwordError?.text = getString(R.string.label_password_inline_error)
            focusView = passwordInput
            cancel = true
        }

        // Check for a valid email address.
        if (StringUtils.isEmpty(email)) {
            // The email check runs second, so when both fields fail, focusView ends up on
            // emailInput.
            emailError?.text = getString(R.string.invalid_email)
            focusView = emailInput
            cancel = true
        }

        if (cancel) {
            // There was an error don't attempt login and focus the first
            // form field with an error.
            Log.d(TAG, PFW(""))
            // Focus goes to the failing field, and no sign-in is attempted.
            focusView?.requestFocus()
        } else {
            // Attempt the sign-in, behind the parental gate when it is configured.
            signInWithParentalGateIfNeeded(password)
        }
    }

    /**
     * Public entry point that hides the progress view and shows the form again.
     */
    fun reset() {
        showProgress(false)
    }

    private fun showProgress(show: Boolean) {
        // show=true makes the status group and progress bar visible and hides the form. show=false
        // reverses all three. For example, takeIf { !show } yields null when show is true, so the
        // elvis picks View.VISIBLE.
        statusGroup?.visibility = View.GONE.takeIf { !show } ?: View.VISIBLE
        progressBar?.visibility = View.VISIBLE.takeIf { show } ?: View.GONE
        rootLayout?.visibility = View.GONE.takeIf { show } ?: View.VISIBLE
    }

    /**
     * Shows the sign-in layouts again and hides the fallback button
     */
    private fun onRecaptchaDisclaimerShown() {
        emailHolder?.visibility = View.VISIBLE
        passwordHolder?.visibility = View.VISIBLE
        loginButton?.visibility = View.VISIBLE
        forgotPasswordButton?.visibility = View.VISIBLE
        fallbackButton?.visibility = View.GONE
        // Registers the learn-more action with the same callback, so the form can be hidden again
        // later.
        recaptchaDisclaimer?.setupLearnMore(parentFragmentManager) { showSignInOptions() }
    }

    /**
     * Hide the sign-in layouts and their inline errors
     * Show fallback button
     */
    private fun showSignInOptions() {
        emailHolder?.visibility = View.GONE
        passwordHolder?.visibility = View.GONE
        loginButton?.visibility = View.GONE
        forgotPasswordButton?.visibility = View.GONE
        emailError?.visibility = View.GONE
        passwordError?.visibility = View.GONE
        fallbackButton?.visibility = View.VISIBLE
        // Hides the soft keyboard, since no input field is visible anymore.
        KeyboardHelper.hideKeyboard(this)
    }

    private fun onEmailFocusChanged(editText: View, hasFocus: Boolean) {
        // The email holder's selected state follows the focus flag the listener receives.
        this@LoginDialogFragment.emailHolder?.isSelected = hasFocus
    }

    private fun onPasswordFocusChanged(editText: View, inputHasFocus: Boolean) {
        // The password holder reads focus from passwordInput itself rather than from the
        // listener's argument.
        passwordHolder?.isSelected = passwordInput?.hasFocus() == true
    }

    /**
     * Open the web based account help page
     */
    private fun openAccountHelp(index: Int) {
        // resolveActivity returns null when no activity can handle the intent. startActivity then
        // never runs, which avoids ActivityNotFoundException. Nothing happens with no activity.
        val intent = Intent(PFW(""), accountHelpUrl)
        activity?.apply {
            intent.resolveActivity(packageManager)?.also { this@LoginDialogFragment.startActivity(intent) }
        }
    }

    /**
     * Open the web based login help page
     */
    private fun openLoginHelp(index: Int) {
        // Same resolve-then-start pattern as openAccountHelp, with the login help URI.
        val intent = Intent(PFW(""), LOGIN_HELP_URL)
        activity?.apply {
            intent.resolveActivity(packageManager)?.also { this@LoginDialogFragment.startActivity(intent) }
        }
    }

    private fun signInWithParentalGateIfNeeded(password: String) {
        // The submission goes through PlayerGateDialog at the SIGN_IN location, whose callback
        // calls submitWithRecaptcha with the password and the Int it receives.
        PlayerGateDialog.showIfConfigured(
            parentFragmentManager,
            PlayerGateLocation.SIGN_IN
        ) {
            submitWithRecaptcha(password, it)
        }
    }

    /**
     * This function using for submitting the login form with Recaptcha
     */
    private fun submitWithRecaptcha(password: String, index: Int) {
        // The status text is set before showProgress makes its group visible, so the message
        // appears together with the progress bar.
        statusMessage?.setText(R.string.login_progress_signing_in)
        // Hides the keyboard using the password field as the anchor.
        passwordInput?.let { KeyboardHelper.hideKeyboard(it) }
        showProgress(true)
        Log.d(TAG, PFW("") + recaptchaManager?.canDoRecaptcha())
        // The login call happens only inside the recaptcha callback, with the stored email (or an
        // empty string) and the result passed in.
        recaptchaManager?.getRecaptcha { recaptchaResult ->
            authViewModel?.login(email.orEmpty(), password, recaptchaResult)
        }
    }

    private fun onAuthEvent(event: SdkAuthViewModel.Event) {
        // Only ShowError changes the UI; every other event is ignored.
        when (event) {
            is SdkAuthViewModel.Event.ShowError -> {
                showErrorForStatus(
                    when (event.status ?: StatusConstants.defaultStatus) {
                        StatusConstants.userNotFound -> StatusCode.USER_NOT_FOUND
                        StatusConstants.phoneUserNotFound -> StatusCode.PHONE_USER_NOT_FOUND
                        StatusConstants.incorrectPassword -> StatusCode.INCORRECT_PASSWORD
                        else -> return
                    }
                )
            }
            else -> {
            }
        }
    }

    private fun showErrorForStatus(statusCode: StatusCode) {
        // Ordinals depend on where entries are declared in StatusCode, so reordering or inserting
        // entries changes which branch a given code reaches. Each branch shows the inline error,
        // sets the error background, installs a LoginErrorAccessibilityDelegate and focuses the
        // field.
        val focusView: View?
        // The branches are selected by the ordinal of the status code
        when (statusCode.ordinal) {
            // Inline error to notify the user that the registered email
            //  or phone number may incorrect
            15, 16, 17 -> {
                emailError?.visibility = View.VISIBLE
                emailHolder?.setBackgroundResource(R.drawable.login_input_error_background)
                emailError?.setText(R.string.error_account_not_found_email_inline)

                emailInput?.accessibilityDelegate =
                    LoginErrorAccessibilityDelegate(
                        resources.getString(R.string.error_account_not_found_email_inline),
                        resources.getString(R.string.login_email_or_phone_label)
                    )
                // Moving focus to the field lets the newly installed delegate be read out for it.
                focusView = emailInput
                focusView?.requestFocus()
            }
            // Phone number user not found
            14 -> {
                emailError?.visibility = View.VISIBLE
                emailHolder?.setBackgroundResource(R.drawable.login_input_error_background)
                emailError?.setText(R.string.error_account_not_found_phone_inline)

                emailInput?.accessibilityDelegate =
                    LoginErrorAccessibilityDelegate(
                        resources.getString(R.string.error_account_not_found_phone_inline),
                        resources.getString(R.string.login_email_or_phone_label)
                    )
                focusView = emailInput
                focusView?.requestFocus()
            }
            // Incorrect password
            18, 19 -> {
                passwordError?.visibility = View.VISIBLE
                passwordHolder?.setBackgroundResource(
                    R.drawable.login_input_error_background
                )
                passwordError?.setText(R.string.error_incorrect_password_inline)

                passwordInput?.accessibilityDelegate =
                    LoginErrorAccessibilityDelegate(
                        resources.getString(R.string.error_incorrect_password_inline),
                        resources.getString(R.string.login_password_label)
                    )
                focusView = passwordInput
                focusView?.requestFocus()
            }
            // Phone number user not found
            106 -> {
                // Produces the same phone not-found UI as the branch for ordinal 14.
                emailError?.visibility = View.VISIBLE
                emailHolder?.setBackgroundResource(R.drawable.login_input_error_background)
                emailError?.setText(R.string.error_account_not_found_phone_inline)

                emailInput?.accessibilityDelegate =
                    LoginErrorAccessibilityDelegate(
                        resources.getString(R.string.error_account_not_found_phone_inline),
                        resources.getString(R.string.login_email_or_phone_label)
                    )
                focusView = emailInput
                focusView?.requestFocus()
            }
            else -> Log.a(TAG, PFW("") + statusCode.name)
        }
    }

    private fun onCountryCodeSelected(phoneCode: PhoneCode?) {
        // A null PhoneCode leaves the current selection unchanged.
        if (phoneCode != null) selectCountry(phoneCode.id)
    }

    private fun selectCountry(countryCode: String?) {
        this.countryCode = countryCode
        // Finds the first country in the view model's list whose code matches without regard to
        // case, so "us" matches an entry "US". It is null when the list is missing or has no
        // match.
        val launchCountry = authViewModel?.countries?.value?.firstOrNull {
            countryCode.equals(it.code, ignoreCase = true)
        }
        // Builds a PhoneCode only to read its formattedCountryCode. A missing prefix or name
        // becomes an empty string, and no match leaves the result null.
        val phoneCode = launchCountry?.code?.let {
            PhoneCode(
                it,
                launchCountry.phoneCodePrefix ?: "",
                launchCountry.name?.value ?: ""
            )
        }?.formattedCountryCode

        this.formattedCountryCode = phoneCode
        // The flag is updated with the raw code even when no country in the list matched.
        countryPicker?.updateFlag(countryCode)
    }

    /**
     * A custom AccessibilityDelegate that reports the field's error as its text and the field's label as its hint
     *
     * @param errorText - Error message of this field
     * @param hintText - Hint of this field
     */
    class LoginErrorAccessibilityDelegate(
        private val errorText: String,
        private val hintText: String
    ) : View.AccessibilityDelegate() {
        /**
         * Adds the error as the node's text and the label as its hint on top of the default node
         * information.
         */
        override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfo) {
            super.onInitializeAccessibilityNodeInfo(host, info)
            info.text =
                errorText
            info.hintText = hintText
        }
    }

    companion object {
        @JvmField
        var decodeTable: CharArray? = null

        /**
         * The same minimum applies to the done action, the login button, the password watcher and
         * validateInput.
         */
        const val MIN_PASSWORD_CHARS = 4
        /**
         * These are computed through PFW when the companion is initialized, which builds the table
         * at that point.
         */
        val TAG: String = PFW("")
        val LOGIN_HELP_URL: Uri = Uri.parse(PFW(""))
        private val accountHelpUrl: Uri = Uri.parse(PFW(""))

        /**
         * Decodes a string stored in encoded form, building the shared key table on first use
         */
        @JvmStatic
        fun PFW(encoded: String): String {
            // The table is built only once. Each entry depends on the previous value and its
            // index, and the mod 63 keeps every entry between 0 and 62.
            if (decodeTable == null) {
                decodeTable = CharArray(32767)
                var value = 3
                for (index in 0 until 32767) {
                    value = (value + (value xor index) + 10) % 63
                    decodeTable!![index] = value.toChar()
                }
            }
            val table = decodeTable!!
            // The output has the same length as the input. Each character is XORed with the table
            // entry at its own position, so the key changes with position. Because XOR undoes
            // itself, applying PFW twice returns the original text.
            val result = CharArray(encoded.length)
            val source = encoded.toCharArray()
            for (index in encoded.indices) {
                result[index] = (source[index].code xor table[index].code).toChar()
            }
            return String(result)
        }
    }
}
