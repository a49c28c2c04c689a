/*
 * Binds the disclaimer layout, inflated into a caller's parent, and exposes its info text and a
 * button, with the parent as root.
 */
package app.views;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.netflix.mediaclient.ui.widget.NetflixTextButton;
import com.netflix.mediaclient.ui.widget.NetflixTextView;
import com.netflix.nfgsdk.R;

public final class RecaptchaDisclaimerBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final NetflixTextView infoText;

  @NonNull
  public final NetflixTextButton notBotButton;

  public RecaptchaDisclaimerBinding(@NonNull final View rootView,
      @NonNull final NetflixTextView infoText, @NonNull final NetflixTextButton notBotButton) {
    this.rootView = rootView;
    this.infoText = infoText;
    this.notBotButton = notBotButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RecaptchaDisclaimerBinding inflate(@NonNull final LayoutInflater inflater,
      @NonNull final ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The views join parent, so the binding root is parent rather than a separate layout root.
    inflater.inflate(R.layout.recaptcha_disclaimer, parent);
    int id = R.id.recaptcha_info;
    NetflixTextView infoText = ViewBindings.findChildViewById(parent, id);
    if (infoText != null) {
      id = R.id.recaptcha_notbot;
      // The button is looked up only once the info text exists; whichever lookup fails leaves id
      // set to that view for the message below.
      NetflixTextButton notBotButton = ViewBindings.findChildViewById(parent, id);
      if (notBotButton != null) {
        return new RecaptchaDisclaimerBinding((View) parent, infoText, notBotButton);
      }
    }
    // The message carries the resource name, for example the button's ID when only the button is
    // missing.
    throw new NullPointerException("Missing required view with ID: ".concat(parent.getResources().getResourceName(id)));
  }
}
