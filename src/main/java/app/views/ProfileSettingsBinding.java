package app.views;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.netflix.mediaclient.ui.profiles_gate.ProfileView;
import com.netflix.mediaclient.ui.widget.NetflixImageView;
import com.netflix.mediaclient.ui.widget.NetflixTextButton;

public final class ProfileSettingsBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final CurrentGameBillboardDefaults aboutMyListPlayScreenText;

  @NonNull
  public final NetflixImageView accessibilityImage;

  @NonNull
  public final NetflixTextButton actionButton;

  @NonNull
  public final InnerObjectAdapter animNetflixHamburger;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final NetflixTextButton continueWatchingButton;

  @NonNull
  public final ConstraintLayout contractDetailsButton;

  @NonNull
  public final View divider;

  @NonNull
  public final NetflixTextButton gameButton;

  @NonNull
  public final ProfileView noActionButton;

  @NonNull
  public final NetflixTextButton okButton;

  @NonNull
  public final NetflixTextButton profileSettingsButton;

  @NonNull
  public final NetflixTextButton rateNetflixButton;

  public ProfileSettingsBinding(@NonNull final View rootView,
      @NonNull final CurrentGameBillboardDefaults aboutMyListPlayScreenText,
      @NonNull final NetflixTextButton actionButton,
      @NonNull final InnerObjectAdapter animNetflixHamburger,
      @NonNull final NetflixImageView accessibilityImage,
      @NonNull final NetflixTextButton continueWatchingButton,
      @NonNull final ComposeView composeView,
      @NonNull final NetflixTextButton profileSettingsButton,
      @NonNull final NetflixTextButton rateNetflixButton, @NonNull final View divider,
      @NonNull final ConstraintLayout contractDetailsButton,
      @NonNull final ProfileView noActionButton, @NonNull final NetflixTextButton okButton,
      @NonNull final NetflixTextButton gameButton) {
    this.rootView = rootView;
    this.aboutMyListPlayScreenText = aboutMyListPlayScreenText;
    this.actionButton = actionButton;
    this.animNetflixHamburger = animNetflixHamburger;
    this.accessibilityImage = accessibilityImage;
    this.continueWatchingButton = continueWatchingButton;
    this.composeView = composeView;
    this.profileSettingsButton = profileSettingsButton;
    this.rateNetflixButton = rateNetflixButton;
    this.divider = divider;
    this.contractDetailsButton = contractDetailsButton;
    this.noActionButton = noActionButton;
    this.okButton = okButton;
    this.gameButton = gameButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
