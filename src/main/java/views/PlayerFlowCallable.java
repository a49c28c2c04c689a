package views;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.netflix.mediaclient.ui.widget.NetflixTextView;

/** Binding of the profile card of the handle interstitial (interstitial_profile_card). */
public final class PlayerFlowCallable implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final ExtensionSet profileCard;

  @NonNull
  public final NetflixTextView title;

  public PlayerFlowCallable(@NonNull final NestedScrollView rootView,
      @NonNull final ExtensionSet profileCard, @NonNull final NetflixTextView title) {
    this.rootView = rootView;
    this.profileCard = profileCard;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
