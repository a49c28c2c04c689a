/*
 * Groups the views of a profile settings screen under one root, including a nested
 * AboutDeviceBinding, an InnerObjectAdapter and a ComposeView. The class has no inflate or bind
 * method, so a caller must find every view itself and pass them in constructor order.
 */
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
  public final AboutDeviceBinding header;

  @NonNull
  public final NetflixImageView closeButton;

  @NonNull
  public final NetflixTextButton primaryButton;

  @NonNull
  public final InnerObjectAdapter achievementsCard;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final NetflixTextButton secondaryButton;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final View contentRoot;

  @NonNull
  public final NetflixTextButton switchProfileButton;

  @NonNull
  public final ProfileView profileView;

  @NonNull
  public final NetflixTextButton footerButton;

  @NonNull
  public final NetflixTextButton tertiaryButton;

  @NonNull
  public final NetflixTextButton quaternaryButton;

  public ProfileSettingsBinding(@NonNull final View rootView,
      @NonNull final AboutDeviceBinding aboutMyListPlayScreenText,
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
    // Parameters are matched by position, and several go to fields with other names, for example
    // actionButton to primaryButton, accessibilityImage to closeButton, divider to contentRoot,
    // okButton to footerButton and gameButton to switchProfileButton; callers must follow the
    // parameter order rather than the names.
    this.rootView = rootView;
    this.header = aboutMyListPlayScreenText;
    this.primaryButton = actionButton;
    this.achievementsCard = animNetflixHamburger;
    this.closeButton = accessibilityImage;
    this.secondaryButton = continueWatchingButton;
    this.composeView = composeView;
    this.tertiaryButton = profileSettingsButton;
    this.quaternaryButton = rateNetflixButton;
    this.contentRoot = divider;
    this.container = contractDetailsButton;
    this.profileView = noActionButton;
    this.footerButton = okButton;
    this.switchProfileButton = gameButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the root that was passed in; the other views are reached through the public final
    // fields.
    return rootView;
  }
}
