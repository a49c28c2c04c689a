package app.views;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.netflix.mediaclient.ui.widget.NetflixTextButton;

/** Binding of the handle interstitial dialog (interstitial_viewpager_layout). */
public final class InterstitialDialogBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final NetflixTextButton backButton;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final NetflixTextButton doneButton;

  @NonNull
  public final ViewPager2 interstitialPager;

  @NonNull
  public final TabLayout interstitialTabLayout;

  @NonNull
  public final NetflixTextButton nextButton;

  public InterstitialDialogBinding(@NonNull final CardView rootView,
      @NonNull final NetflixTextButton backButton, @NonNull final ImageButton closeButton,
      @NonNull final NetflixTextButton doneButton, @NonNull final ViewPager2 interstitialPager,
      @NonNull final TabLayout interstitialTabLayout, @NonNull final NetflixTextButton nextButton) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.closeButton = closeButton;
    this.doneButton = doneButton;
    this.interstitialPager = interstitialPager;
    this.interstitialTabLayout = interstitialTabLayout;
    this.nextButton = nextButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
