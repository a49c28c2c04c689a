/*
 * A dialog that collects a profile PIN, submits it to a view model once four characters are
 * entered, and switches the spinner, input and error visuals around each attempt. onCreateView
 * inflates and binds the views, reads the profile id from the arguments, gets a view model scoped
 * to the host activity, and wires the forgot-PIN link, the keyboard action and a text watcher.
 * showProgress sets isProgressShown, and the watcher ignores edits while it is set, so a pending
 * request is not submitted again. handlePinError resets the input after a failed attempt and
 * reports the status, while onDismiss hides the keyboard and cancels the pending selection.
 */
package com.netflix.mediaclient.ui.profiles_gate.pin

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBindings
import com.netflix.cl.model.game.ErrorType
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.ui.widget.NetflixTextView
import com.netflix.nfgsdk.R
import app.errorreporting.AccessEventLoggerImpl
import app.errorreporting.ErrorReporter
import app.views.PinDialogBinding

class ProfilePinDialogFragment : AppCompatDialogFragment() {
    private val errorLogger: ErrorReporter = ErrorReporter(AccessEventLoggerImpl())
    /**
     * While true, a request is pending and the text watcher ignores every edit, including the
     * clear done by handlePinError.
     */
    private var isProgressShown: Boolean = false
    private var profileId: String? = null
    /**
     * Comes from the activity's ViewModelProvider, so it is shared with anything else scoped to
     * that activity and outlives this fragment's view. It stays null if the fragment had no
     * activity when the view was created.
     */
    private var viewModel: ProfilePinViewModel? = null
    private var progressBar: ProgressBar? = null
    private var pinInput: EditText? = null
    private var messageView: NetflixTextView? = null
    private var errorIcon: ImageView? = null
    /**
     * Only the binding is cleared in onDestroyView; the separate view fields keep their
     * references.
     */
    private var binding: PinDialogBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.pin_dialog, container, false)
        // Each lookup throws a NullPointerException naming the missing view's resource, so a
        // layout without one of these ids fails here at inflation and not later.
        val dialogPinProgressSpinner = ViewBindings.findChildViewById<ProgressBar>(view, R.id.dialog_pin_progress_spinner) ?: throw NullPointerException(ProfilePinViewModelFactory.decodeString("") + view.resources.getResourceName(R.id.dialog_pin_progress_spinner))
        val pinForgot = ViewBindings.findChildViewById<NetflixTextView>(view, R.id.pin_forgot) ?: throw NullPointerException(ProfilePinViewModelFactory.decodeString("") + view.resources.getResourceName(R.id.pin_forgot))
        val errorIcon = ViewBindings.findChildViewById<ImageView>(view, R.id.pin_ic_input_error) ?: throw NullPointerException(ProfilePinViewModelFactory.decodeString("") + view.resources.getResourceName(R.id.pin_ic_input_error))
        val pinInput = ViewBindings.findChildViewById<EditText>(view, R.id.pin_input) ?: throw NullPointerException(ProfilePinViewModelFactory.decodeString("") + view.resources.getResourceName(R.id.pin_input))
        val pinMessage = ViewBindings.findChildViewById<NetflixTextView>(view, R.id.pin_message) ?: throw NullPointerException(ProfilePinViewModelFactory.decodeString("") + view.resources.getResourceName(R.id.pin_message))
        val pinDialogBinding = PinDialogBinding(view as ConstraintLayout, dialogPinProgressSpinner, pinForgot, errorIcon, pinInput, pinMessage)
        this.binding = pinDialogBinding
        val bundle = this.arguments
        // Stays null when there are no arguments, and then processUserInputPin never submits
        // anything.
        val profileId = bundle?.getString(ProfilePinViewModelFactory.decodeString(""))
        this.profileId = profileId
        val activity = activity
        if (activity != null) {
            val factory = ViewModelProvider(activity, ProfilePinViewModelFactory())
            val viewModel = factory.get(ProfilePinViewModel::class.java)
            this.viewModel = viewModel
        }
        this.pinInput = pinDialogBinding.pinInput
        this.progressBar = pinDialogBinding.progressSpinner
        this.errorIcon = pinDialogBinding.errorIcon
        this.messageView = pinDialogBinding.message
        this.binding!!.forgot.setOnClickListener { openHelp(this, it) }
        this.pinInput?.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(textView: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                val pin = textView?.text.toString()
                // The keyboard action submits only at four or more characters; returning false
                // otherwise leaves the action to the default handling.
                if (longEnoughToManuallySubmit(pin.length)) {
                    processUserInputPin(pin)
                    return true
                }
                return false
            }
        })
        this.pinInput?.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(charSequence: CharSequence?, i: Int, i2: Int, i3: Int) {
            }

            // Submits the PIN as soon as four characters have been entered.
            override fun afterTextChanged(editable: Editable?) {
                val text = editable.toString()
                // handlePinError clears the text while progress is still shown and calls
                // showProgress(false) only afterwards, so that clear reaches this check and does
                // nothing.
                if (!this@ProfilePinDialogFragment.isProgressShown) {
                    // Below four characters the input is reset to a normal state, so deleting
                    // "123" down to "12" hides the error icon again.
                    if (text.length < 4) {
                        this@ProfilePinDialogFragment.pinInput?.setEnabled(true)
                        this@ProfilePinDialogFragment.pinInput?.setError(null, null)
                        this@ProfilePinDialogFragment.showErrorIcon(false)
                        return
                    }
                    // At four or more characters the input is disabled so further typing cannot
                    // submit again; only handlePinError enables it again.
                    this@ProfilePinDialogFragment.pinInput?.setEnabled(false)
                    if (this@ProfilePinDialogFragment.activity != null) {
                        this@ProfilePinDialogFragment.processUserInputPin(editable.toString())
                    }
                }
            }

            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i2: Int, i3: Int) {
            }
        })
        // Asks for focus as soon as the view exists so the keyboard comes up without a tap.
        focusPinInput()
        val constraintLayout = pinDialogBinding.root
        return constraintLayout
    }

    override fun onDestroyView() {
        super.onDestroyView()
        this.binding = null
    }

    override fun onDismiss(dialogInterface: DialogInterface) {
        val pinInput = this.pinInput
        if (pinInput != null) {
            val context = this.activity
            // Hides the keyboard through the input's window token before the dialog goes away, so
            // it is not left open over the screen below.
            val inputMethodManager = if (context != null) context.getSystemService(ProfilePinViewModelFactory.decodeString("")) as InputMethodManager else null
            if (inputMethodManager != null) {
                val iBinder = pinInput.windowToken
                inputMethodManager.hideSoftInputFromWindow(iBinder, 1)
            }
        }
        // Lets the view model drop the pending selection when the dialog is closed without a
        // result.
        this.viewModel?.cancelPinSelection()
        super.onDismiss(dialogInterface)
    }

    /**
     * Clears the text while progress still blocks the watcher, re-enables the input, shows the
     * error message and icon, then hides the spinner and brings the keyboard back. The status
     * message falls back to an empty string when it is null.
     */
    fun handlePinError(status: Status) {
        val pinInput = this.pinInput
        if (pinInput != null) {
            val text = pinInput.text
            text?.clear()
        }
        this.pinInput?.setEnabled(true)
        this.messageView?.setText(R.string.label_pin_error)
        this.errorIcon?.visibility = View.VISIBLE
        showProgress(false)
        focusPinInput()
        this.errorLogger.reportError(ErrorType.identity, status.message ?: "", status, true)
    }

    /**
     * When the input already has focus the keyboard is shown at once. Otherwise a focus listener
     * is installed before requestFocus, so the focus change that follows shows the keyboard after
     * a short delay.
     */
    fun focusPinInput() {
        val pinInput = this.pinInput ?: return
        if (pinInput.isFocused) {
            val context = activity
            val inputMethodManager = if (context != null) context.getSystemService(ProfilePinViewModelFactory.decodeString("")) as InputMethodManager else null
            inputMethodManager?.showSoftInput(pinInput, 1)
            return
        }
        pinInput.onFocusChangeListener = View.OnFocusChangeListener { view, hasFocus -> onPinFocusChanged(pinInput, this, view, hasFocus) }
        pinInput.requestFocus()
    }

    /**
     * The spinner is removed from layout with GONE, but the input only becomes INVISIBLE, so it
     * keeps its space and the dialog does not change size.
     */
    fun showProgress(showProgress: Boolean) {
        this.isProgressShown = showProgress
        var progressBar = this.progressBar
        if (progressBar != null) {
            progressBar.visibility = if (showProgress) View.VISIBLE else View.GONE
        }
        var pinInput = this.pinInput
        if (pinInput != null) {
            pinInput.visibility = if (showProgress) View.INVISIBLE else View.VISIBLE
        }
    }

    private fun longEnoughToManuallySubmit(length: Int): Boolean {
        return length >= 4
    }

    /**
     * Does nothing when the profile id or the view model is null.
     */
    private fun processUserInputPin(pin: String) {
        val profileId = this.profileId
        if (profileId != null) {
            this.viewModel?.selectProfile(profileId, pin)
        }
    }

    private fun showErrorIcon(show: Boolean) {
        this.errorIcon?.visibility = if (show) View.VISIBLE else View.GONE
    }

    companion object {
        private var argumentKey: String = ""
        private val helpUrl: String = ProfilePinViewModelFactory.decodeString("")

        const val TAG = ""

        init {
            initArgumentKey(false)
        }

        /**
         * With true it first repeats itself with false and then assigns again, so both calls leave
         * argumentKey with the same value.
         */
        fun initArgumentKey(z: Boolean) {
            if (z) {
                initArgumentKey(false)
            }
            this.argumentKey = ProfilePinViewModelFactory.decodeString("")
        }

        private fun onPinFocusChanged(pinInput: EditText, fragment: ProfilePinDialogFragment, view: View, hasFocus: Boolean) {
            // Waits 100 ms before showing the keyboard, and only if the view gained focus.
            pinInput.postDelayed({ showKeyboard(hasFocus, fragment, pinInput) }, 100L)
        }

        private fun openHelp(fragment: ProfilePinDialogFragment, view: View) {
            val profileId = fragment.profileId
            // The profile id is appended directly to the help URL before it is parsed.
            val uri = Uri.parse(helpUrl + profileId)
            val action = ProfilePinViewModelFactory.decodeString("")
            val intent = Intent(action, uri)
            val context = fragment.activity
            // The help page opens only if some activity can handle the intent; when none can, or
            // there is no activity, the tap does nothing.
            if ((if (context != null) intent.resolveActivity(context.packageManager) else null) != null) {
                fragment.startActivity(intent)
            }
        }

        private fun showKeyboard(hasFocus: Boolean, fragment: ProfilePinDialogFragment, pinInput: EditText) {
            if (hasFocus) {
                val context = fragment.activity
                val inputMethodManager = if (context != null) context.getSystemService(ProfilePinViewModelFactory.decodeString("")) as InputMethodManager else null
                inputMethodManager?.showSoftInput(pinInput, 1)
            }
        }

        /**
         * Stores the id in the arguments bundle under argumentKey, so it is kept when the fragment
         * is recreated.
         */
        fun newInstance(profileId: String): ProfilePinDialogFragment {
            val bundle = Bundle()
            bundle.putString(this.argumentKey, profileId)
            val fragment = ProfilePinDialogFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

}
