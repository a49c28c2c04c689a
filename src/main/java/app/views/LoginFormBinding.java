/*
 * Keeps every view of the sign-in form as a final field, so code that reads input or wires actions
 * needs no id lookups. The constructor only stores the sixteen views it gets, and nothing here
 * checks that they belong to the same layout. getRoot returns the form's layout typed as
 * ConstraintLayout. The dialog's binding holds one of these as its loginForm.
 */
package app.views;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.netflix.mediaclient.ui.auth.login.RecaptchaDisclaimer;
import com.netflix.mediaclient.ui.auth.login.phone.CountryFlagPicker;
import com.netflix.mediaclient.ui.widget.NetflixTextButton;
import com.netflix.mediaclient.ui.widget.NetflixTextView;

/** The views of the sign-in form (login_form in login_layout). */
public final class LoginFormBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CountryFlagPicker countryPicker;

  @NonNull
  public final LinearLayout emailHolder;

  /**
   * Inline error text paired with the email entry; passwordInlineError is its counterpart for the
   * password.
   */
  @NonNull
  public final NetflixTextView emailInlineError;

  @NonNull
  public final NetflixTextButton loginActionBtn;

  @NonNull
  public final NetflixTextButton loginActionForgotPass;

  @NonNull
  public final NetflixTextButton loginActionHelp;

  @NonNull
  public final TextInputEditText loginEmail;

  @NonNull
  public final TextInputEditText loginPassword;

  @NonNull
  public final LinearLayout passwordHolder;

  @NonNull
  public final NetflixTextView passwordInlineError;

  @NonNull
  public final TextInputLayout passwordTextInputLayout;

  /**
   * The disclaimer view and its call-to-action button are separate fields, so the button can be
   * reached without going through the disclaimer.
   */
  @NonNull
  public final RecaptchaDisclaimer recaptchaDisclaimer;

  @NonNull
  public final NetflixTextButton recaptchaDisclaimerCta;

  @NonNull
  public final NetflixTextButton showPassword;

  @NonNull
  public final TextInputLayout usernameTextInputLayout;

  /**
   * Arguments follow the alphabetical order of the field names after rootView. Most share a type:
   * five text buttons, and two each of edit texts, input layouts, linear layouts and text views.
   * Swapping two of the same type still compiles but binds the wrong views.
   */
  public LoginFormBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final CountryFlagPicker countryPicker,
      @NonNull final LinearLayout emailHolder,
      @NonNull final NetflixTextView emailInlineError,
      @NonNull final NetflixTextButton loginActionBtn,
      @NonNull final NetflixTextButton loginActionForgotPass,
      @NonNull final NetflixTextButton loginActionHelp,
      @NonNull final TextInputEditText loginEmail,
      @NonNull final TextInputEditText loginPassword,
      @NonNull final LinearLayout passwordHolder,
      @NonNull final NetflixTextView passwordInlineError,
      @NonNull final TextInputLayout passwordTextInputLayout,
      @NonNull final RecaptchaDisclaimer recaptchaDisclaimer,
      @NonNull final NetflixTextButton recaptchaDisclaimerCta,
      @NonNull final NetflixTextButton showPassword,
      @NonNull final TextInputLayout usernameTextInputLayout) {
    this.rootView = rootView;
    this.countryPicker = countryPicker;
    this.emailHolder = emailHolder;
    this.emailInlineError = emailInlineError;
    this.loginActionBtn = loginActionBtn;
    this.loginActionForgotPass = loginActionForgotPass;
    this.loginActionHelp = loginActionHelp;
    this.loginEmail = loginEmail;
    this.loginPassword = loginPassword;
    this.passwordHolder = passwordHolder;
    this.passwordInlineError = passwordInlineError;
    this.passwordTextInputLayout = passwordTextInputLayout;
    this.recaptchaDisclaimer = recaptchaDisclaimer;
    this.recaptchaDisclaimerCta = recaptchaDisclaimerCta;
    this.showPassword = showPassword;
    this.usernameTextInputLayout = usernameTextInputLayout;
  }

  /**
   * Overrides with the narrower ConstraintLayout type, so callers can make layout-specific calls
   * on the root without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
