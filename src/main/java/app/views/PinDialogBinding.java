package app.views;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.netflix.mediaclient.ui.widget.NetflixTextView;

/** The views of the profile PIN dialog (pin_dialog): message, PIN field, error icon, spinner and help link. */
public final class PinDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressSpinner;

  @NonNull
  public final NetflixTextView forgot;

  @NonNull
  public final ImageView errorIcon;

  @NonNull
  public final EditText pinInput;

  @NonNull
  public final NetflixTextView message;

  public PinDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ProgressBar progressSpinner,
      @NonNull NetflixTextView forgot, @NonNull ImageView errorIcon, @NonNull EditText pinInput,
      @NonNull NetflixTextView message) {
    this.rootView = rootView;
    this.progressSpinner = progressSpinner;
    this.forgot = forgot;
    this.errorIcon = errorIcon;
    this.pinInput = pinInput;
    this.message = message;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
