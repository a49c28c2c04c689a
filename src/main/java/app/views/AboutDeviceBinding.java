/*
 * Holds the views of the about-device block so callers reach them as fields instead of looking
 * each one up by id. The constructor only stores what it is given, and getRoot hands back the
 * outer layout.
 */
package app.views;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.netflix.mediaclient.ui.widget.NetflixTextView;

/** Binding of the about-device block (aboutDevice) of menu_fragment: versions and device ESN. */
public final class AboutDeviceBinding implements ViewBinding {
  /**
   * The outer layout. getRoot returns it, so it is the view to attach or show.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final NetflixTextView deviceEsn;

  @NonNull
  public final NetflixTextView gameAppBuildVersion;

  @NonNull
  public final NetflixTextView gameAppVersion;

  @NonNull
  public final NetflixTextView ngpUserVer;

  public AboutDeviceBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final NetflixTextView deviceEsn, @NonNull final NetflixTextView gameAppBuildVersion,
      @NonNull final NetflixTextView gameAppVersion, @NonNull final NetflixTextView ngpUserVer) {
    this.rootView = rootView;
    this.deviceEsn = deviceEsn;
    this.gameAppBuildVersion = gameAppBuildVersion;
    this.gameAppVersion = gameAppVersion;
    this.ngpUserVer = ngpUserVer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
