/*
 * Groups the sign-in dialog's views and nests the form's own binding as loginForm. A caller
 * reaches the form fields through loginForm and the sign-in status through loginStatusGroup and
 * loginStatusMessage.
 */
package app.views;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.netflix.mediaclient.ui.widget.NetflixTextView;

/** The views of the sign-in dialog (login_layout): the form and the status shown while signing in. */
public final class LoginDialogBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LoginFormBinding loginForm;

  @NonNull
  public final LinearLayout loginStatusGroup;

  @NonNull
  public final NetflixTextView loginStatusMessage;

  public LoginDialogBinding(@NonNull final FrameLayout rootView, @NonNull final LoginFormBinding loginForm,
      @NonNull final LinearLayout loginStatusGroup, @NonNull final NetflixTextView loginStatusMessage) {
    this.rootView = rootView;
    this.loginForm = loginForm;
    this.loginStatusGroup = loginStatusGroup;
    this.loginStatusMessage = loginStatusMessage;
  }

  /**
   * Narrows the ViewBinding return type to FrameLayout, so callers get the layout type without a
   * cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
