/*
 * Hides the soft keyboard for a fragment or a text field by fetching the input method service
 * under the name initStrings stores, then asking it to hide from the relevant window token. The
 * init block runs initStrings before either method reads that name.
 */
package app.ui.view

import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import com.google.android.material.textfield.TextInputEditText

object KeyboardHelper {
    init {
        initStrings(false)
    }

    @JvmStatic
    fun hideKeyboard(fragment: Fragment) {
        // A null fragment context makes the cast to the non-null manager type throw.
        val imm = fragment.context?.getSystemService(
            serviceName
        ) as InputMethodManager
        // Prefers the activity's focused view; otherwise a new view built from the fragment's
        // context supplies the token.
        val view: View = fragment.activity?.currentFocus ?: View(fragment.context)
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    @JvmStatic
    fun hideKeyboard(editText: TextInputEditText) {
        val imm = editText.context.getSystemService(
            serviceName
        ) as InputMethodManager
        imm.hideSoftInputFromWindow(editText.windowToken, 0)
    }

    @JvmStatic
    fun initStrings(again: Boolean) {
        if (again) {
            initStrings(false)
        }
        paramMessage = NoUnderlineUrlSpan.decode("")
        serviceName = NoUnderlineUrlSpan.decode("")
        nullMessage = NoUnderlineUrlSpan.decode("")
    }

    private lateinit var paramMessage
            : String
    private lateinit var serviceName
            : String
    private lateinit var nullMessage
            : String

}
